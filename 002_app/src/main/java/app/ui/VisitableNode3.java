package app.ui;

/**
 * A syntax tree node that can be visited by {@code SyntaxVisitor}
 * instances.
 */
public class VisitableNode3 extends AstNode
{
	public VisitableNode3(int id)
	{
		super(id);
	}

	public VisitableNode3(SyntaxParser parser, int id)
	{
		super(parser, id);
	}

	/**
	 * Allows a {@code SyntaxVisitor} to 'visit' this node and walk on down
	 * the syntax tree.
	 * 
	 * @param visitor a {@code SyntaxVisitor} instance
	 * @param data a data object
	 * @return the result returned by the visitor's 'visit' method
	 */
	public Object accept(SyntaxVisitor visitor, Object data)
	{
		// Double dispatch: the visitor's overload for this node type decides what happens and what
		// is returned.
		return visitor.visit(this, data);
	}
}
