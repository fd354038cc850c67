package app.ui;

/**
 * A revision with the elements it changed, as the revision history lists it (RevisionTableModel:
 * one row each).
 */
public class RevisionDetail {

    private final Revision revision;

    /**
     * Kept as one text, shown unchanged; nothing here splits or parses it.
     */
    private final String elements;

    /** The elements are shown as given, for example their names separated by commas. */
    public RevisionDetail(Revision revision, String elements) {
        this.revision = revision;
        this.elements = elements;
    }

    public Revision getRevision() {
        return revision;
    }

    public String getElements() {
        return elements;
    }
}
