package app.ui;

/**
 * Sends the visitor to the visit overload for this class.
 */
public class VisitableElement extends ParseNode
{
	public VisitableElement(int type)
	{
		super(type);
	}

	public VisitableElement(Namespace namespace, int type)
	{
		super(namespace, type);
	}

	@Override
	public Object accept(NodeVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
