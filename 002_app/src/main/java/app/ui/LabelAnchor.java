package app.ui;

/**
 * Where a label is attached: to a shape (below its middle) or to a connector (the middle of its
 * route).
 */
public class LabelAnchor {

    /**
     * Fixed at construction; it may be null, for a label of no element.
     */
    private final DiagramElement element;

    public LabelAnchor(DiagramElement element) {
        this.element = element;
    }

    /** The shape or connector; null for a label of no element on the diagram. */
    public DiagramElement getElement() {
        return element;
    }
}
