package app.ui;

/**
 * Diagram composite node that supports activation
 * and deactivation operations and notification.
 */
public class DiagramStatefulNode extends CompositeDiagramNode
{
	/**
	 * @param elementType
	 */
	public DiagramStatefulNode(ElementType2 elementType)
	{
		super(elementType);
	}

	/** {@inheritDoc} */
	@Override
	protected NodeState createState()
	{
		// The node state must be a NotifyingState, since both activation hooks cast to it.
		return new NotifyingState();
	}

	/** {@inheritDoc} */
	@Override
	protected void onActivate(NodeContext context)
	{
		((NotifyingState) getState()).notifyActivated(this);
		// Listeners are notified before the superclass activates the node.
		super.onActivate(context);
	}

	/** {@inheritDoc} */
	@Override
	protected void onDeactivate(NodeState state, NodeContext context)
	{
		// The state is captured before deactivation so listeners are notified after the superclass
		// has finished.
		NotifyingState s=(NotifyingState) getState();
		super.onDeactivate(state,context);
		s.notifyDeactivated(this);
	}
}
