package app.ui;

/** The view of a ConflictResolution's conflicts, shown again after a conflict was resolved. */
public interface ConflictView {

    /**
     * Shows the current state of the conflicts again; it takes no argument.
     */
    void refresh();
}
