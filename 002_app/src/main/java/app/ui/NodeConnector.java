package app.ui;

/**
 * Links TreeNode2s into a chain (NodeLinker): in the order of a NodeList (first to last) a node's
 * parent is the node after it and its sibling the node before it. connect(node, after) makes after
 * follow node; either may be null at an end of the chain, and then only the other one's link is
 * set.
 */
public class NodeConnector {

    private static NodeConnector instance;

    private NodeConnector() {
    }

    public static NodeConnector getInstance() {
        // The one instance is made on first use.
        if (instance == null) {
            instance = new NodeConnector();
        }
        return instance;
    }

    /** Makes after follow node: node's parent is after, after's sibling is node. */
    public void connect(TreeNode2 node, TreeNode2 after) {
        // With a NodeList [A, B, C], connect(A, B) and connect(B, C) give A.parent=B, B.sibling=A,
        // B.parent=C and C.sibling=B. connect(null, A) sets A's sibling to null, making A the
        // first node.
        if (node != null) {
            node.setParent(after);
        }
        if (after != null) {
            after.setSibling(node);
        }
    }

    /**
     * Makes after follow node (connect); with inside, node is also after's first child
     * (linkFirstChild), as NodeLinker.insertAtLinked makes the first node it inserts in front of a
     * node that node's first child.
     */
    public void join(TreeNode2 node, TreeNode2 after, boolean inside) {
        // The chain links are set before the child link.
        connect(node, after);
        if (inside) {
            linkFirstChild(node, after);
        }
    }

    /** Makes child the first child of parent. */
    public void linkFirstChild(TreeNode2 child, TreeNode2 parent) {
        if (parent != null) {
            // A null parent changes nothing, while a null child clears the parent's first child.
            parent.child = child;
        }
    }
}
