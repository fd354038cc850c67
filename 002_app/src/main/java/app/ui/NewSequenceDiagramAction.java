package app.ui;

/**
 * File › New Diagram › Sequence Diagram.
 */
public class NewSequenceDiagramAction extends DiagramTypeAction {

    public NewSequenceDiagramAction() {
        // Sequence diagrams are of the type "InteractionDiagram".
        super("InteractionDiagram", ProductFeatures.SEQUENCE_DIAGRAM, "New Sequence Diagram", 'S', "icons/sdejd/diagram/new/sequenceDiagram.gif");
    }
}
