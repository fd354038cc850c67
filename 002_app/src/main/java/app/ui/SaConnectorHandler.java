package app.ui;

/**
 * The handler of a System Architect connector symbol (a flow or an association): a connector of
 * the modeler's kind on its diagram, named after its definition, joining the shapes of the symbols
 * it names (SASourceId, SATargetId) once every shape is made.
 */
public abstract class SaConnectorHandler extends SaSymbolHandler {

    /**
     * The connector is made in populate but joined in finish, because its end shapes may not exist
     * yet while symbols are being populated.
     */
    public void populate(SystemArchitectContext context) {
        Diagram2 diagram = getOwnerDiagram();
        if (diagram == null) {
            return;
        }
        // The kind is asked for with no definition, so it does not depend on what the connector
        // shows.
        DiagramElement edge = diagram.createEdge(getShapeType(null));
        show(edge, getDefinition(context));
        setSymbol(edge);
    }

    public void finish(SystemArchitectContext context) {
        // Only a control flow edge gets ends; any other connector is left unjoined.
        if (!(getSymbol() instanceof ControlFlowEdge)) {
            return;
        }
        ControlFlowEdge edge = (ControlFlowEdge) getSymbol();
        DiagramElement from = context.findSymbol(getObject().getAttribute("SASourceId", ""));
        DiagramElement to = context.findSymbol(getObject().getAttribute("SATargetId", ""));
        // An end whose symbol is not found or is not an activity node stays unset; the other end
        // is still joined.
        if (from instanceof ActivityNode) {
            edge.setSource((ActivityNode) from);
        }
        if (to instanceof ActivityNode) {
            edge.setTarget((ActivityNode) to);
        }
    }
}
