package app.ui;

import javax.swing.undo.UndoableEdit;

/**
 * The program's undo history as its callers see it (NicknameSyncListener); ChangeRecorder is the
 * one history the program keeps.
 */
public abstract class UndoManager extends javax.swing.undo.UndoManager {

    private static final long serialVersionUID = 1L;

    public static UndoManager getInstance() {
        return ChangeRecorder.current();
    }

    /** Whether a change made now is recorded. */
    public abstract boolean isActive();

    /** Whether an edit is being undone or redone, so a change made now belongs to it. */
    public abstract boolean isBusy();

    /** Records the edit as an undo step (or into the compound edit open). */
    public abstract void record(UndoableEdit edit);
}
