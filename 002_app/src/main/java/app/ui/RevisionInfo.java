package app.ui;

/**
 * The revision of a project as its file holds it.
 */
public class RevisionInfo {

    /**
     * The revision number read from the project file, fixed once made.
     */
    private final int revision;

    public RevisionInfo(int revision) {
        this.revision = revision;
    }

    public int getRevision() {
        return revision;
    }
}
