package app.ui;

/**
 * Writes the persistent code of an ORM generation (GeneratorRegistry finds the one of the
 * settings' kind): the settings it was set up with, the tables' names and data (NameMapping) and
 * the package the code goes into.
 */
public abstract class CodeGenerator {

    private ProjectSettings settings;
    private NameMapping nameMapping;
    private String basePackage;

    /**
     * Only kept here; generate is also handed settings of its own, which need not be this object.
     */
    public void init(ProjectSettings settings) {
        this.settings = settings;
    }

    public ProjectSettings getSettings() {
        return settings;
    }

    public void setNameMapping(NameMapping nameMapping) {
        this.nameMapping = nameMapping;
    }

    public NameMapping getNameMapping() {
        return nameMapping;
    }

    public void setBasePackage(String basePackage) {
        this.basePackage = basePackage;
    }

    public String getBasePackage() {
        return basePackage;
    }

    /** Writes the code of the model into the context's root folder and records its files there. */
    public abstract void generate(ProjectSettings settings, ModelResult model, GenerationContext context, ProgressMonitor monitor);

    /** The path of the file under the folder, with "/" made the system's separator. */
    static String relativePath(java.io.File folder, java.io.File file) {
        // For example, folder C:/out and file C:/out/src/A.java give "src\A.java" on Windows.
        // URI.relativize leaves the URI of a file outside the folder as it is, so the answer is
        // then that file's whole path.
        return folder.toURI().relativize(file.toURI()).getPath().replace('/', java.io.File.separatorChar);
    }
}
