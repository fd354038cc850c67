package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step of a shape or connector drawn on a diagram, with the model element drawn with it:
 * undo deletes them, redo puts them back.
 */
class CreateElementEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    private final DiagramElement element;
    private final ModelElement2 model;
    private final String name;

    CreateElementEdit(DiagramElement element, String name) {
        this(element, null, name);
    }

    /** The element drawn and the model element created for it (null for none). */
    CreateElementEdit(DiagramElement element, ModelElement2 model, String name) {
        this.element = element;
        this.model = model;
        this.name = name;
    }

    @Override
    public void undo() {
        // super.undo throws when the edit cannot be undone, before anything is deleted.
        super.undo();
        // The shape is deleted before its model element.
        element.delete(new DeleteOptions());
        if (model != null) {
            model.delete(new DeleteOptions());
        }
    }

    @Override
    public void redo() {
        super.redo();
        // Redo runs in the reverse order: the model comes back first, then the shape drawn for it.
        if (model != null) {
            model.undelete(new DeleteOptions());
        }
        element.undelete(new DeleteOptions());
    }

    @Override
    public String getPresentationName() {
        return name;
    }
}
