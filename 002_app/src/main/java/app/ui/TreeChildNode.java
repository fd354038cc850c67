package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/** A leaf of a StereotypeTree under a stereotype group's node; pickable unless made otherwise. */
public class TreeChildNode extends DefaultMutableTreeNode implements SelectableNode {

    private static final long serialVersionUID = 1L;

    private final StereotypeTree tree;
    /**
     * Pickable by default.
     */
    private boolean selectable = true;

    public TreeChildNode(StereotypeTree tree, Object userObject) {
        // Children are not allowed, so the node is a leaf and adding a child to it throws.
        super(userObject, false);
        this.tree = tree;
    }

    public StereotypeTree getTree() {
        return tree;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
