/*
 * Model element node that takes part in visitor traversal by handing itself and the data to the
 * visitor's visit method.
 */
package app.ui;

public class VisitableNode9
extends ModelElementNode
{
	public VisitableNode9(int kind)
{
	super(kind);
}

	public VisitableNode9(EndpointContext child, int kind)
{
	super(child, kind);
}

	public Object accept(NodeVisitor visitor, Object data)
{
	return visitor.visit(this, data);
}

}
