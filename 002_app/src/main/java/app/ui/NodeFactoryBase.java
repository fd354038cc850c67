package app.ui;

/**
 * A factory of nodes: its subclass makes the node of a node context (NodeFactory makes a Node3).
 */
public abstract class NodeFactoryBase {

    /**
     * Called with the context of the node to build; each subclass decides which node class it
     * makes.
     */
    protected abstract NodeBase createNode(NodeContext2 context);
}
