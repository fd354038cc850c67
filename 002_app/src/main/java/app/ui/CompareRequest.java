package app.ui;

import java.io.File;

/**
 * Two saved revisions of a project to compare side by side, and the title of the element to match
 * in both (null to match by id).
 */
public class CompareRequest {

    private final File leftFile;
    private final File rightFile;
    /**
     * null means the element is matched by id in both revisions rather than by this title.
     */
    private final String title;

    public CompareRequest(File leftFile, File rightFile, String title) {
        this.leftFile = leftFile;
        this.rightFile = rightFile;
        this.title = title;
    }

    public File getLeftFile() {
        return leftFile;
    }

    public File getRightFile() {
        return rightFile;
    }

    public String getTitle() {
        return title;
    }
}
