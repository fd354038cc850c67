package app.ui;

/**
 * A visitor of the nodes of the syntax trees: each node's accept calls the visit for its class
 * (double dispatch) and returns what it returns.
 */
public interface NodeVisitor {

    /**
     * There is one overload per node class. Adding a node class means adding an overload here and
     * in every visitor. data is passed through to the visit.
     */
    Object visit(VisitableItem node, Object data);

    Object visit(VisitableValue node, Object data);

    Object visit(DispatchNode node, Object data);

    Object visit(VisitableNode4 node, Object data);

    Object visit(VisitableNode7 node, Object data);

    Object visit(VisitableNode5 node, Object data);

    Object visit(VisitableSimpleNode node, Object data);

    Object visit(ElementNode node, Object data);

    Object visit(VisitableElementNode node, Object data);

    Object visit(VisitableOwnedNode node, Object data);

    Object visit(VisitableParseNode node, Object data);

    Object visit(ModelElementNode node, Object data);

    Object visit(VisitableNode node, Object data);

    Object visit(VisitableNode9 node, Object data);

    Object visit(VisitableNode10 node, Object data);
}
