package app.ui;

/** The component of a connector's line (a ControlFlowEdge) in a compare diagram's container. */
public class ConnectorComponent extends BaseComponent implements Connector {

    public ConnectorComponent(Diagram2 diagram, ControlFlowEdge edge) {
        super(diagram, null);
        // No model element goes to the base; the edge becomes its diagram element instead.
        setDiagramElement(edge);
    }
}
