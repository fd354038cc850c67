package app.ui;

/**
 * The edit part of an ArchiMate access connector: the tool that made it, the diagram, the base type
 * whose shape it takes and the diagram type.
 */
public class AccessEditPart extends ReversedConnectorEditPart {

    public AccessEditPart(AccessTool creator, Diagram2 diagram, AccessTool type, String baseType, String diagramType) {
        // AccessTool passes itself both as creator and as type.
        super(creator, diagram, type, baseType, diagramType);
    }
}
