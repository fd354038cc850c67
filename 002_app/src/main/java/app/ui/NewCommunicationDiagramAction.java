package app.ui;

/**
 * File › New Diagram › Communication Diagram.
 */
public class NewCommunicationDiagramAction extends DiagramTypeAction {

    public NewCommunicationDiagramAction() {
        super("CommunicationDiagram", ProductFeatures.COMMUNICATION_DIAGRAM, "New Communication Diagram", 'C', "icons/sdejd/diagram/new/collaborationDiagram.gif");
    }
}
