package app.ui;

/**
 * A visitor of the syntax trees of AstNodes (VisitableNode3).
 */
public interface SyntaxVisitor {

    /**
     * Takes and returns plain Objects; what they hold is up to each visitor.
     */
    Object visit(VisitableNode3 node, Object data);
}
