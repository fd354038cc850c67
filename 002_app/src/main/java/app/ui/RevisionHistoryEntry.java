package app.ui;

/**
 * One revision of a teamwork project's history, as a RevisionHistoryProvider gives it.
 */
public class RevisionHistoryEntry extends RevisionEntry {

    /**
     * Adds nothing to RevisionEntry; the type marks the entries a RevisionHistoryProvider gives.
     */
    public RevisionHistoryEntry(long date, String version, String author) {
        super(date, version, author);
    }
}
