package app.ui;

/**
 * Decides whether a shape (its ExpandableShapeController) takes what is dropped on it; without a
 * rule of its own it asks the next handler, and with none takes everything.
 */
public class DropTargetHandler {

    private final ExpandableShapeController owner;

    private final DropTargetHandler next;

    public DropTargetHandler(ExpandableShapeController owner, DropTargetHandler next) {
        this.owner = owner;
        this.next = next;
    }

    public ExpandableShapeController getOwner() {
        return owner;
    }

    /** Whether the dragged element may be dropped with the action (a DnDConstants value). */
    public boolean accepts(DraggedElement sourceElement, int action) {
        // Each handler defers to the next one. The last handler answers true, so a chain with no
        // rule of its own accepts every element and action.
        return next == null || next.accepts(sourceElement, action);
    }
}
