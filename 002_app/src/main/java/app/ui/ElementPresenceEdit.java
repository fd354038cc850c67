package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step of an element added to or deleted from the model (GlossaryLabelChooser): undoing
 * an addition deletes the element, undoing a deletion puts it back; redo does it again.
 */
class ElementPresenceEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 element;

    private final boolean added;

    ElementPresenceEdit(ModelElement2 element, boolean added) {
        this.element = element;
        this.added = added;
    }

    public void undo() {
        // super.undo throws CannotUndoException when undo is not allowed, so in that case the
        // model is left untouched. The same holds for super.redo.
        super.undo();
        // Undoing an addition (added true) calls present(false), which deletes the element.
        present(!added);
    }

    public void redo() {
        super.redo();
        present(added);
    }

    private void present(boolean present) {
        if (present) {
            element.undelete(null);
        } else {
            element.delete(null);
        }
    }
}
