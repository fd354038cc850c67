package app.ui;

/**
 * A diagram node that is activated and deactivated in a NodeContext; its state (made by
 * createState on first use) says whether it is active. Subclasses hook onActivate and
 * onDeactivate.
 */
public class CompositeDiagramNode extends ActivityNode {

    private NodeState state;

    public CompositeDiagramNode(ElementType2 elementType) {
        super(elementType);
    }

    /** Makes the node's state; called once, when the state is first asked for. */
    protected NodeState createState() {
        return new NodeState();
    }

    public NodeState getState() {
        // Made lazily, so a subclass's createState override runs on first use rather than during
        // construction.
        if (state == null) {
            state = createState();
        }
        return state;
    }

    /** Activates the node in the context; an active node stays as it is. */
    public void activate(NodeContext context) {
        // An active node skips onActivate, so the context is not told about it a second time.
        if (!getState().isActive()) {
            onActivate(context);
        }
    }

    /** Deactivates the node in the context; a node that is not active stays as it is. */
    public void deactivate(NodeContext context) {
        if (getState().isActive()) {
            onDeactivate(getState(), context);
        }
    }

    /**
     * Overrides must still set the state active and tell the context, or a later activate call
     * runs onActivate again.
     */
    protected void onActivate(NodeContext context) {
        getState().setActive(true);
        context.added(this);
    }

    /**
     * state is the same object getState returns; it is passed in so overrides need not fetch it.
     */
    protected void onDeactivate(NodeState state, NodeContext context) {
        state.setActive(false);
        context.removed(this);
    }
}
