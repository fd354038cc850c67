package app.ui;

import javax.swing.undo.UndoableEdit;

/** The program's undo history (UndoManager) as the id dialog records into it; null where none is kept. */
class UndoHistory {

    private final UndoManager manager;

    private UndoHistory(UndoManager manager) {
        this.manager = manager;
    }

    static UndoHistory getInstance() {
        UndoManager manager = UndoManager.getInstance();
        // Null when there is no history; callers check for null before using it.
        return manager == null ? null : new UndoHistory(manager);
    }

    void addEdit(UndoableEdit edit) {
        manager.record(edit);
    }

    /** Whether the history records edits now (UndoManager.isActive). */
    boolean isEnabled() {
        return manager.isActive();
    }

    /** Whether the history is undoing or redoing now. */
    boolean isBusy() {
        return manager.isBusy();
    }

    /** Whether an edit is being undone or redone now (isBusy). */
    boolean isInProgress() {
        // The same as isBusy.
        return isBusy();
    }

    /** The step undo would take back next; null where there is none. */
    UndoableEdit getLastEdit() {
        return manager.getLastEdit();
    }

    /** Drops the last steps recorded. */
    void discard(int count) {
        // A count of zero or less drops nothing.
        manager.discardLast(count);
    }

    /** Records the step (replace: merged into the last one where it can be; else one of its own). */
    void addEdit(UndoEntry entry, boolean replace) {
        // The two paths differ: record goes through UndoManager.record, addEdit through
        // javax.swing.undo.UndoManager.addEdit.
        if (replace) {
            manager.record(entry);
        } else {
            manager.addEdit(entry);
        }
    }
}
