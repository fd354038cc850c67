package app.ui;

/**
 * The code settings of a project (ProjectSettings.getCodeSettings): the folder, under a
 * generation's output root, that source files are written to ("src" until set).
 */
public class CodeSettings {

    private String sourceFolder = "src";

    public String getSourceFolder() {
        return sourceFolder;
    }

    public void setSourceFolder(String sourceFolder) {
        this.sourceFolder = sourceFolder;
    }
}
