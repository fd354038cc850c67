package app.ui;

/**
 * A kind of connector of a type of diagram (Diagram2.getConnectorType): the element type of the
 * connectors and the type of the diagrams they are drawn on.
 */
public class ConnectorKind {

    private final String name;
    private final String diagramType;

    public ConnectorKind(String name, String diagramType) {
        // Both values are kept as given, without a check.
        this.name = name;
        this.diagramType = diagramType;
    }

    /** The element type of the connectors, such as "Message". */
    public String getName() {
        return name;
    }

    /**
     * The type of the diagrams that connectors of this kind are drawn on.
     */
    public String getDiagramType() {
        return diagramType;
    }
}
