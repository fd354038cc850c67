package app.ui;

/**
 * File › New Diagram › Event-driven Process Flow Diagram.
 */
public class NewEventDrivenProcessFlowDiagramAction extends DiagramTypeAction {

    public NewEventDrivenProcessFlowDiagramAction() {
        super("EPCDiagram", ProductFeatures.EVENT_DRIVEN_PROCESS_FLOW_DIAGRAM, "New Event-driven Process Flow Diagram", 'E', null);
    }
}
