package app.ui;

class NodeView extends ViewBase {
	final ViewContainer parentView;
	
	/**
	 * Constructs this view with its container, node and parent view.
	 */
	public NodeView(ViewContainer v, ModelNode n, ViewBase p) {
		// The container is passed both to the base constructor and stored as parentView.
		super(v, p);
		parentView = v;
		bindNode(n);
	}

}
