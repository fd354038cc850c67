package app.ui;

/**
 * File › New Diagram › Data Flow Diagram.
 */
public class NewDataFlowDiagramAction extends DiagramTypeAction {

    public NewDataFlowDiagramAction() {
        super("DataFlowDiagram", ProductFeatures.DATA_FLOW_DIAGRAM, "New Data Flow Diagram", 'D', "icons/sdejd/diagram/new/dataFlowDiagram.gif");
    }
}
