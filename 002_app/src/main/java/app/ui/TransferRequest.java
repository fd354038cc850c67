package app.ui;

/**
 * A drop of model elements on a diagram: the elements (the handler may replace entries in place),
 * the diagram they were dragged from (null for the model tree) and the one they are dropped on, the
 * point of the drop, its action (java.awt.dnd.DnDConstants), whether it copies, and what it was
 * dropped on (the target's component or shape).
 */
public class TransferRequest {

    /**
     * The array is kept, not copied. A handler that replaces entries changes what getElements
     * gives to everyone.
     */
    private final ModelElement2[] elements;
    private final Diagram2 sourceDiagram;
    private final Diagram2 targetDiagram;
    private final int x;
    private final int y;
    /**
     * The DnDConstants action is kept apart from copy. Both are stored as given and are not
     * checked against each other.
     */
    private final int dropAction;
    private final boolean copy;
    /**
     * This is the target's component or shape, so callers must check its type.
     */
    private final Object owner;

    public TransferRequest(ModelElement2[] elements, Diagram2 sourceDiagram, Diagram2 targetDiagram, int x, int y,
            int dropAction, boolean copy, Object owner) {
        this.elements = elements;
        this.sourceDiagram = sourceDiagram;
        this.targetDiagram = targetDiagram;
        this.x = x;
        this.y = y;
        this.dropAction = dropAction;
        this.copy = copy;
        this.owner = owner;
    }

    /**
     * Returns the same array the request holds.
     */
    public ModelElement2[] getElements() {
        return elements;
    }

    public Diagram2 getSourceDiagram() {
        return sourceDiagram;
    }

    public Diagram2 getTargetDiagram() {
        return targetDiagram;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getDropAction() {
        return dropAction;
    }

    public boolean isCopy() {
        return copy;
    }

    public Object getOwner() {
        return owner;
    }
}
