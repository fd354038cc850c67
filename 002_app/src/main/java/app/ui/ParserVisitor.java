package app.ui;

/**
 * A visitor of an expression's syntax tree (ExpressionNode).
 */
public interface ParserVisitor {

    /**
     * Both the data and the result are the visitor's own, passed through unchanged.
     */
    Object visit(ExpressionNode node, Object data);
}
