package app.ui;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/**
 * The undo step taken before a shape is attached to a host shape: undo puts the shape back where it
 * lay and in the element that held it; redo moves it to where it went (AfterAttachAction puts it
 * back into the host).
 */
public class BeforeAttachAction extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    private final DiagramElement element;
    private final ModelElement2 parent;
    private final UndoableEdit bounds;

    /**
     * The parent and bounds are captured now, before the attach moves the shape. A shape with no
     * diagram element leaves all three fields null.
     */
    public BeforeAttachAction(Element2 shape) {
        element = shape.getDiagramElement();
        // bounds is non-null whenever element is non-null, so undo and redo can call it once
        // element has been checked.
        parent = element == null ? null : element.getParent();
        bounds = element == null ? null : element.createBoundsEdit();
    }

    @Override
    public void undo() {
        super.undo();
        if (element != null) {
            // The shape goes back into its former parent first, and then its former bounds are
            // restored.
            AfterAttachAction.moveTo(element, parent);
            bounds.undo();
        }
    }

    @Override
    public void redo() {
        super.redo();
        if (element != null) {
            // Redo only reapplies the bounds; putting the shape back into the host is left to
            // AfterAttachAction.
            bounds.redo();
        }
    }
}
