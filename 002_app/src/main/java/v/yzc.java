package v;

import app.ui.ActorElement2;
import app.ui.Diagram2;
import app.ui.DiagramStyle;

/** The shape class InteractionActorNode names by this name: the component of an actor's shape on a sequence diagram. */
public class yzc extends ActorElement2 {

    /**
     * A fixed serialVersionUID keeps serialized shapes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Diagram and style go to ActorElement2 unchanged; this shape adds no state.
     */
    public yzc(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }
}
