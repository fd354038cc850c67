package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of an entry in a connection dialog's tree (ConnectionDialogController): the selected
 * entry nodes are what its entry button processes (TreeSelectionButtonUpdater turns that button on
 * while only entry nodes are selected).
 */
public class EntryNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    // ---- as a node of a ModelTree's chain: its child, and its alternate where its kind is 2 ----

    private NodeData child;
    private NodeData alternate;
    /**
     * 0 until set; at 2 the node also has an alternate.
     */
    private int kind;

    /**
     * These chain links are separate from the Swing tree's own children.
     */
    public NodeData getChild() {
        return child;
    }

    public void setChild(NodeData child) {
        this.child = child;
    }

    public NodeData getAlternate() {
        return alternate;
    }

    public void setAlternate(NodeData alternate) {
        this.alternate = alternate;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
