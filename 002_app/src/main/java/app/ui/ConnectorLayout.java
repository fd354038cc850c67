package app.ui;

/**
 * The layout of a connector's part (EditPart.getLayoutManager): refresh fits the connector's
 * bounds to its route again and has its diagram's views paint it.
 */
public class ConnectorLayout {
    private final DiagramElement element;

    public ConnectorLayout(DiagramElement element) {
        this.element = element;
    }

    public void refresh() {
        // Only a ControlFlowEdge has its bounds fitted; any other element is only repainted.
        if (element instanceof ControlFlowEdge) {
            ((ControlFlowEdge) element).updateBounds();
        }
        Diagram2 diagram = element.getDiagram();
        // An element that is on no diagram is not repainted.
        if (diagram != null) {
            diagram.refreshView();
        }
    }
}
