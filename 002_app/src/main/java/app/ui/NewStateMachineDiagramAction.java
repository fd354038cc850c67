package app.ui;

/**
 * File › New Diagram › State Machine Diagram.
 */
public class NewStateMachineDiagramAction extends DiagramTypeAction {

    public NewStateMachineDiagramAction() {
        // State machine diagrams are of the type "StateDiagram"; the mnemonic 'S' is also used by
        // Sequence.
        super("StateDiagram", ProductFeatures.STATE_MACHINE_DIAGRAM, "New State Machine Diagram", 'S', "icons/sdejd/diagram/new/stateDiagram.gif");
    }
}
