package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step of a shape or connector drawn on a diagram: undo deletes it, redo puts it back.
 */
class CreateElementEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    private final DiagramElement element;
    private final String name;

    CreateElementEdit(DiagramElement element, String name) {
        this.element = element;
        this.name = name;
    }

    @Override
    public void undo() {
        super.undo();
        element.delete(new DeleteOptions());
    }

    @Override
    public void redo() {
        super.redo();
        element.undelete(new DeleteOptions());
    }

    @Override
    public String getPresentationName() {
        return name;
    }
}
