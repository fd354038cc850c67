package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/** The deletion of a model element: undo puts it back under its parent. */
public class ElementDeleteEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 element;
    private final ModelElement2 parent;

    public ElementDeleteEdit(ModelElement2 element, boolean significant) {
        this.element = element;
        this.parent = element.getParent();
    }

    @Override
    public void undo() {
        super.undo();
        // The element is re-added only when it has no parent now, so it is never added twice. An
        // element whose parent was unknown at deletion is not re-added.
        if (parent != null && element.getParent() == null) {
            parent.addChild(element);
        }
    }

    @Override
    public void redo() {
        super.redo();
        element.delete(null);
    }
}
