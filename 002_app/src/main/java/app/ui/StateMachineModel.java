package app.ui;

import java.util.Iterator;

/**
 * A state machine ("StateMachine"): a behaviour whose states a state diagram ("StateDiagram")
 * owned by it draws. StateMachineChooser lists the state machines without such a diagram, and
 * makes the diagram of the one chosen.
 */
public class StateMachineModel extends GenericModelElement {

    public static final String TYPE = "StateMachine";

    public StateMachineModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The state diagram the state machine owns, of the project's diagrams; null where it has none. */
    public Diagram2 getStateDiagram(DiagramRegistry registry) {
        // Searches every state diagram in the registry; the first one owned by this state machine
        // is answered.
        for (Iterator i = registry.getDiagrams(StateMachineChooser.STATE_DIAGRAM).iterator(); i.hasNext();) {
            Diagram2 diagram = (Diagram2) i.next();
            if (diagram.getOwnerElement() == this) {
                return diagram;
            }
        }
        return null;
    }

    /** A new state diagram owned by the state machine, named after it. */
    public Diagram2 createStateDiagram() {
        Diagram2 diagram = Diagram2.create(StateMachineChooser.STATE_DIAGRAM);
        // Uses the nickname where there is one, and the name otherwise.
        diagram.setName(getNickname() != null ? getNickname() : getName());
        getModelRepository().attach(diagram, false);
        // Made a child of the state machine after it is attached to the repository.
        addChild(diagram);
        return diagram;
    }
}
