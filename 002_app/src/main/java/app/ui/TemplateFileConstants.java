/*
 * Property-name keys for a template file path, its included files and file names, added to the
 * inherited ModelConstants.
 */
package app.ui;

public interface TemplateFileConstants extends ModelConstants {
    public static final String TEMPLATE_FILE_PATH = "TemplateFilePath";
    public static final String INCLUDED_FILES = "IncludedFiles";
    public static final String INCLUDED_FILE = "IncludedFile";
    public static final String FILE_NAME = "fileName";
}
