package app.ui;

/**
 * Makes the connectors a connector behavior creates: a connector of the given type.
 */
public class ConnectorFactory {

    /** A new connector of the type, for example "Association". */
    public DiagramElement create(String connectorType) {
        // Every type gives a ControlFlowEdge; the type is only handed to it.
        return new ControlFlowEdge(connectorType);
    }
}
