package app.ui;

/**
 * The edit part of a reversed connector on a diagram: the connector type that made it, the diagram,
 * the connector's type, and the base type and diagram type whose drawing it takes. The connector's
 * element does not exist yet when the part is made.
 */
public class ReversedConnectorEditPart extends EditPart {

    private final ConnectorType creator;
    private final Diagram2 diagram;
    private final ConnectorType type;
    private final String baseType;
    private final String diagramType;

    public ReversedConnectorEditPart(ConnectorType creator, Diagram2 diagram, ConnectorType type, String baseType,
        String diagramType) {
        // The connector's element is made later, so the base part starts with null.
        super(null);
        this.creator = creator;
        this.diagram = diagram;
        this.type = type;
        this.baseType = baseType;
        this.diagramType = diagramType;
    }
}
