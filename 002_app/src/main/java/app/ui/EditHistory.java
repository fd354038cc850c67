package app.ui;

/** The undo history of a flow-of-events pane (DescriptionPane.getEditHistory), as a cut uses it. */
public class EditHistory extends UndoSupport {

    /** The history model edits are recorded in (ModelElementBase2.setNickname); none until one is set. */
    private static EditHistory instance;

    public EditHistory(UndoStack stack) {
        super(stack);
    }

    public static EditHistory getInstance() {
        // null until setInstance is called, so callers must check for null.
        return instance;
    }

    public static void setInstance(EditHistory history) {
        // Replaces the history for every caller; later edits are recorded in the new one.
        instance = history;
    }

    /** Adds the edit, done already, to the history. */
    public void record(javax.swing.undo.UndoableEdit edit) {
        addEdit(edit);
    }
}
