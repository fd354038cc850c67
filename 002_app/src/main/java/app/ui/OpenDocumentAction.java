package app.ui;

import javax.swing.JComponent;

/**
 * Delete on the menu of a flow-of-events pane's selected rows (OpenDocumentActionListener): the
 * editor's delete (DeleteAction), asked first, takes the selected rows out as one undo step.
 */
class OpenDocumentAction extends ActionBase2 {

    OpenDocumentAction(DescriptionPane pane) {
        super(pane);
    }

    public boolean performAction(InlineEditorControls controls, JComponent clicked) {
        // Makes a new DeleteAction each time. Its result says whether anything was done.
        return new DeleteAction(getPane()).handle(controls, clicked, getPane());
    }
}
