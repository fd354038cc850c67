/*
 * Expression node that accepts a visitor by calling the visitor's visit overload for this type,
 * passing data through and returning the visitor's result.
 */
package app.ui;

public class VisitableNode6 extends ExpressionNode {
	public VisitableNode6(int id) {
	   super(id);
	}

	public VisitableNode6(ExpressionContext p, int id) {
	   super(p, id);
	}

	@Override
	public Object accept(ExpressionVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
