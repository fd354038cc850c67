package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * One undo step of the flow-of-events editor (DescriptionPane): it goes into the program's undo
 * history (ChangeRecorder) through the pane's UndoStack, so Edit > Undo and Redo take it back and
 * do it again.
 */
abstract class UndoAction extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    final DescriptionPane pane;

    UndoAction(DescriptionPane pane) {
        this.pane = pane;
    }

    abstract void undoChange();

    abstract void redoChange();

    public void undo() {
        // super.undo runs first: it throws where the edit cannot be undone, so undoChange is never
        // run twice.
        super.undo();
        undoChange();
        // The layout follows the changed rows.
        pane.refreshLayout();
    }

    public void redo() {
        super.redo();
        // The layout follows the changed rows.
        redoChange();
        pane.refreshLayout();
    }
}
