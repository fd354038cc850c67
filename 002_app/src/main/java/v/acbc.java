package v;

/** The connector class TreeNodeFactory registers by this name (to the node class aiux); any connector (an acbc) gets its node class. */
public class acbc extends app.ui.ControlFlowEdge {

    public acbc(String elementType) {
        // The element type goes through to ControlFlowEdge as given.
        super(elementType);
    }
}
