package app.ui;

/**
 * Sends the visitor to the visit overload for this class.
 */
public class VisitableParseNode extends ParseNode
{
	public VisitableParseNode(int type)
	{
		super(type);
	}

	public VisitableParseNode(Namespace namespace, int type)
	{
		super(namespace, type);
	}

	@Override
	public Object accept(NodeVisitor visitor, Object data)
	{
		// this has this class's type, so the VisitableParseNode overload of visit is chosen.
		return visitor.visit(this, data);
	}
}
