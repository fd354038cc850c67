package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step taken after a shape is attached to a host shape: undo (run before
 * BeforeAttachAction's) notes the host the shape went into; redo puts it back there.
 */
public class AfterAttachAction extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    private final DiagramElement element;
    private ModelElement2 host;

    public AfterAttachAction(Element2 shape) {
        // The element is read once, here; without one, undo records no host and redo does nothing.
        element = shape.getDiagramElement();
    }

    @Override
    public void undo() {
        super.undo();
        // Records the parent the element is in now, so a later redo can put it back there.
        host = element == null ? null : element.getParent();
    }

    @Override
    public void redo() {
        super.redo();
        if (element != null) {
            moveTo(element, host);
        }
    }

    /** Moves the element into the parent, where it is not in it. */
    static void moveTo(DiagramElement element, ModelElement2 parent) {
        ModelElement2 current = element.getParent();
        // A null parent, or the parent it is already in, leaves the element untouched, with no
        // remove or add.
        if (parent != null && current != parent) {
            if (current != null) {
                current.removeChild(element);
            }
            parent.addChild(element);
        }
    }
}
