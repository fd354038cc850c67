package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A tree node whose children are made the first time the tree asks for them: one node
 * (createNode) for each of the objects getChildren gives, those createNode makes none for left
 * out (ModelTreeNode, StereotypeTreeNode, ModelReferencingNode).
 */
public class TreeNodeBase extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private boolean loaded;

    public TreeNodeBase() {
    }

    /** A node for what the descriptor describes. */
    public TreeNodeBase(NodeDescriptor descriptor) {
        super(descriptor);
    }

    /** The objects the node's children stand for; none by default. */
    protected Object[] getChildren() {
        // A new empty array, so a node of this class is a leaf.
        return new Object[0];
    }

    /** The node of a child object, or null for none. */
    protected DefaultMutableTreeNode createNode(Object element) {
        // Null leaves the object out of the children.
        return null;
    }

    private void load() {
        if (loaded) {
            return;
        }
        // The flag is set before loading because add calls getChildCount. Setting it later would
        // recurse into load.
        loaded = true;
        Object[] elements = getChildren();
        // Children are made once. Later changes to getChildren are not shown unless the node is
        // rebuilt.
        for (int i = 0; i < elements.length; i++) {
            DefaultMutableTreeNode node = createNode(elements[i]);
            if (node != null) {
                add(node);
            }
        }
    }

    @Override
    public int getChildCount() {
        // Each way the tree reads children loads them first, so the first ask fills the node.
        load();
        return super.getChildCount();
    }

    @Override
    public TreeNode getChildAt(int index) {
        load();
        return super.getChildAt(index);
    }

    @Override
    public int getIndex(TreeNode child) {
        load();
        return super.getIndex(child);
    }

    @Override
    public boolean isLeaf() {
        // Asking forces a load. A node whose objects all give null nodes shows as a leaf.
        return getChildCount() == 0;
    }
}
