package app.ui;

/** The undo history of a flow-of-events pane (DescriptionPane.getEditHistory), as a cut uses it. */
public class EditHistory extends UndoSupport {

    public EditHistory(UndoStack stack) {
        super(stack);
    }
}
