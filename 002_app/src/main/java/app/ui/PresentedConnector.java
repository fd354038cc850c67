package app.ui;

/**
 * A connector of a diagram made for a model relationship (PresenterBase.createEdge): it presents
 * the relationship and runs between the shapes given.
 */
public class PresentedConnector implements acbc {
    private final ControlFlowEdge edge;

    public PresentedConnector(ControlFlowEdge edge) {
        this.edge = edge;
    }

    public void setModelConnector(ModelConnector connector) {
        // A connector that is not a ModelElement2 clears the edge's model element instead of
        // failing.
        edge.setModelElement(connector instanceof ModelElement2 ? (ModelElement2) connector : null);
    }

    public void setFrom(kjr node) {
        // The node must be an ActivityNode, or the cast throws ClassCastException. The same holds
        // for setTo.
        edge.setSource((ActivityNode) node);
    }

    public void setTo(kjr node) {
        edge.setTarget((ActivityNode) node);
    }

    public DiagramElement getDiagramElement() {
        return edge;
    }

    public ActivityNode getFrom() {
        return edge.getSourceNode();
    }

    public ActivityNode getTo() {
        return edge.getTargetNode();
    }
}
