package app.ui;

/**
 * A visitor of an expression's syntax tree (ExpressionNode) that also has a visit of its own for
 * the nodes of kind VisitableNode6; each node's accept calls the visit for its class.
 */
public interface ExpressionVisitor extends ParserVisitor {

    /**
     * An overload for VisitableNode6; other node kinds use the visits ParserVisitor declares.
     */
    Object visit(VisitableNode6 node, Object data);
}
