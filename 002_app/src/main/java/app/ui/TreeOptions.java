package app.ui;

/**
 * What the model tree's rows show, kept in the options file: the project file's path beside a
 * project's elements, and line breaks of names (else a row stays on one line).
 */
public class TreeOptions {

    static final String SHOW_FILE_PATH = "tree.showFilePath";
    static final String SHOW_LINE_BREAKS = "tree.showLineBreaks";

    public boolean isShowFilePath() {
        return "true".equals(Settings.getInstance().get(SHOW_FILE_PATH));
    }

    public boolean isShowLineBreaks() {
        return "true".equals(Settings.getInstance().get(SHOW_LINE_BREAKS));
    }
}
