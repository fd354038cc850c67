package app.ui;

/**
 * Expression node in the parse tree, dispatched to the visitor overload for this type.
 */
public class ExpressionNode extends SimpleNode {

    public ExpressionNode(int size) {
        super(size);
    }

    public ExpressionNode(Parser p, int id) {
        super(p, id);
    }

    /** A node made with an expression context (VisitableNode6), which stands as its parser. */
    public ExpressionNode(ExpressionContext p, int id) {
        super(p, id);
    }

    public Object accept(ParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    /** The same visit through an ExpressionVisitor, whose subclasses' nodes pick their own overload. */
    public Object accept(ExpressionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
