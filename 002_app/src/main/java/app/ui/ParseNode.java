package app.ui;

/**
 * A node of a syntax tree made in a namespace (or without one), with its kind; each kind of node
 * sends a visitor to the visit for its class (VisitableParseNode).
 */
public abstract class ParseNode extends AbstractNode {

    protected ParseNode(int id) {
        super(id);
    }

    /**
     * A node made in a namespace. The constructor above makes one without a namespace.
     */
    protected ParseNode(Namespace namespace, int id) {
        super(namespace, id);
    }

    /**
     * Sends the visitor to its visit for this node's class. Both the data passed in and the value
     * returned are the visitor's own.
     */
    public abstract Object accept(NodeVisitor visitor, Object data);
}
