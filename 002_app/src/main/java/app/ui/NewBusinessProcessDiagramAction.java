package app.ui;

/**
 * File › New Diagram › Business Process Diagram.
 */
public class NewBusinessProcessDiagramAction extends DiagramTypeAction {

    public NewBusinessProcessDiagramAction() {
        super("BusinessProcessDiagram", ProductFeatures.BUSINESS_PROCESS_DIAGRAM, "New Business Process Diagram", 'B', "icons/sdejd/diagram/new/businessProcessDiagram.gif");
    }
}
