package app.ui;

/**
 * A diagram drawn in a context (DependentElementsHandler): the context's main element and its
 * dependent elements are what the diagram depends on.
 */
public class YottDiagram extends Diagram2 {
    /**
     * Null until setContext is called; nothing in this class requires a context.
     */
    private DiagramContext context;

    public YottDiagram(String diagramType) {
        super(diagramType);
    }

    /** The context the diagram is drawn in, or null. */
    public DiagramContext getContext() {
        return context;
    }

    public void setContext(DiagramContext context) {
        this.context = context;
    }

    /** The reference a dependency on the element of the id is recorded by: the id itself. */
    public static String toReference(String id) {
        return id;
    }
}
