package app.ui;

/**
 * The diagram a link text view's links are followed in.
 */
public class LinkContext {

    private final Diagram2 diagram;

    public LinkContext(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** The session of the project open in the modeler (EjbRelationLinker flushes it before linking). */
    public ProjectSession getSession() {
        // Read from the application on every call, not from the diagram, so it is the session
        // current at that moment.
        return AppContext.getInstance().getSession();
    }
}
