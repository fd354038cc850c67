package app.ui;

/**
 * One revision of a teamwork project's history, as a RevisionHistoryProvider gives it.
 */
public class RevisionHistoryEntry {
}
