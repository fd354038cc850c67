package app.ui;

/**
 * The node a NodeFactory makes: a node of the context it is made in.
 */
public class Node3 extends NodeBase {

    public Node3(NodeContext2 context) {
        // All of its state comes from NodeBase.
        super(context);
    }
}
