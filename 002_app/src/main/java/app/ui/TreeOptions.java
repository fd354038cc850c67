package app.ui;

/**
 * What the model tree's rows show, kept in the options file: the project file's path beside a
 * project's elements, and line breaks of names (else a row stays on one line).
 */
public class TreeOptions {

    static final String SHOW_FILE_PATH = "tree.showFilePath";
    static final String SHOW_LINE_BREAKS = "tree.showLineBreaks";

    public boolean isShowFilePath() {
        // Only the exact text "true" turns the option on; a missing value means off.
        return "true".equals(Settings.getInstance().get(SHOW_FILE_PATH));
    }

    public boolean isShowLineBreaks() {
        return "true".equals(Settings.getInstance().get(SHOW_LINE_BREAKS));
    }

    // ---- what a diagram tree of Export XML shows (DiagramTree.load) ----

    private boolean showDiagrams = true;
    /**
     * These are per instance and not kept in the options file. Diagrams show by default; models
     * and references do not.
     */
    private boolean showModels;
    private boolean showReferences;

    public boolean isShowDiagrams() {
        return showDiagrams;
    }

    public void setShowDiagrams(boolean value) {
        showDiagrams = value;
    }

    public boolean isShowModels() {
        return showModels;
    }

    public void setShowModels(boolean value) {
        showModels = value;
    }

    public boolean isShowReferences() {
        return showReferences;
    }

    public void setShowReferences(boolean value) {
        showReferences = value;
    }
}
