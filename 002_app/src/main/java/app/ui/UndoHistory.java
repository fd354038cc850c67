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
}
