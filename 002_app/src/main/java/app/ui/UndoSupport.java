package app.ui;

import javax.swing.undo.UndoableEdit;

/**
 * The undo history an edit of a flow-of-events editor's rows goes into (ActionBase2): while it is
 * suspended the steps of the edit are not pushed one by one; the edit is pushed as one step.
 */
public class UndoSupport {

    private final UndoStack stack;

    public UndoSupport(UndoStack stack) {
        this.stack = stack;
    }

    /** Holds pushing off; the answer is what resume takes to put it back as it was. */
    public Object suspend() {
        // The same saved-state rule as UndoStack.suspend: restore what this returns.
        return stack.suspend();
    }

    public void resume(Object state) {
        stack.restore(state);
    }

    /** Pushes the edit into the program's undo history. */
    public void addEdit(UndoableEdit edit) {
        // Not held off by suspend; this is how the whole edit goes in as one step.
        ChangeRecorder.current().record(edit);
    }
}
