package app.ui;

import javax.swing.undo.UndoableEdit;

/**
 * The program's undo history as its callers see it (NicknameSyncListener); ChangeRecorder is the
 * one history the program keeps.
 */
public abstract class UndoManager extends javax.swing.undo.UndoManager {

    private static final long serialVersionUID = 1L;

    public static UndoManager getInstance() {
        // The ChangeRecorder current now, so the answer follows whichever recorder is current.
        return ChangeRecorder.current();
    }

    /** Whether a change made now is recorded. */
    public abstract boolean isActive();

    /** Whether an edit is being undone or redone, so a change made now belongs to it. */
    public abstract boolean isBusy();

    /** Records the edit as an undo step (or into the compound edit open). */
    public abstract void record(UndoableEdit edit);

    /** Whether a change made now is recorded (isActive). */
    public boolean isRecording() {
        return isActive();
    }

    /** Whether recording is held off, as it is while an edit is undone or redone (isBusy). */
    public boolean isLocked() {
        return isBusy();
    }

    /** Records the edit of a change about to be made (record). */
    public void recordChange(UndoableEdit edit) {
        record(edit);
    }

    /** Records the current value of the property, so that undo puts it back after the caller has changed it. */
    public abstract void recordProperty(ModelProperty property);

    /** Records the current value of the property (recordProperty); nothing for none. */
    public void record(ModelProperty property) {
        // A null property records nothing.
        if (property != null) {
            recordProperty(property);
        }
    }

    /** The step undo would take back next; null where there is none. */
    public UndoableEdit getLastEdit() {
        // From javax.swing.undo.UndoManager: the significant edit before the next-add index.
        return editToBeUndone();
    }

    /** Drops the last count steps of the history. */
    public synchronized void discardLast(int count) {
        int size = edits.size();
        // A count of zero or less, or an empty history, drops nothing.
        if (count > 0 && size > 0) {
            // trimEdits takes an inclusive range: size 5, count 2 trims indexes 3 and 4; a count
            // above the size trims all.
            trimEdits(Math.max(0, size - count), size - 1);
        }
    }
}
