package app.ui;

/**
 * A class for creating model elements which are visitable via the Visitor pattern.
 */
public class VisitableNode2 extends ElementNode {
	
	/**
	 * Creates a new visitable node with the specified kind.
	 * 
	 * @param kind
	 *            An int value specifying the kind of element that this node will represent.
	 */
	public VisitableNode2(int kind) {
		super(kind);
	}

	/**
	 * Creates a new VisitableNode as a child of the specified parent with the specified kind.
	 * 
	 * @param parent
	 *            The parent element.
	 * @param kind
	 *            An int value specifying the kind of element that this node will represent.
	 */
	public VisitableNode2(ParentElement parent, int kind) {
		super(parent, kind);
	}

	/**
	 * Allows this element to be visited by a visitor to perform an operation.
	 * 
	 * @param visitor
	 *            An instance of {@link NodeVisitor NodeVisitor}.
	 * @param data
	 *            Arbitrary data provided by the visitor.
	 * @return The result of the visit.
	 */
	public Object accept(NodeVisitor visitor, Object data) {
		// Double dispatch: the visitor's visit overload is chosen by the static type
		// VisitableNode2.
		return visitor.visit(this, data);
	}
}
