package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the model tree: the project, or a model element or diagram of it (held as the
 * element's label, which the main window's tree shows).
 */
public class TreeNodeItem extends DefaultMutableTreeNode implements ModelNode3 {

    public TreeNodeItem() {
        super();
    }

    public TreeNodeItem(Object userObject) {
        super(userObject);
    }

    /**
     * The model element or diagram the node shows, or null for the root and the project node.
     */
    public ModelElement2 getElement() {
        Object value = getUserObject();
        // Only an ElementLabel user object gives an element; any other gives null.
        return value instanceof ProjectFrame.ElementLabel ? ((ProjectFrame.ElementLabel) value).element : null;
    }

    /** The icon the tree shows for the node: a leaf's, else an open or a closed folder's. */
    public javax.swing.Icon getIcon(boolean expanded) {
        // Uses the look and feel's tree icons. A node with no children gets the leaf icon.
        String key = isLeaf() ? "Tree.leafIcon" : expanded ? "Tree.openIcon" : "Tree.closedIcon";
        return javax.swing.UIManager.getIcon(key);
    }

    /** The text the tree shows for the node. */
    public String getDisplayText() {
        Object value = getUserObject();
        // A null user object shows as empty text.
        return value == null ? "" : value.toString();
    }

    /** True for the root and the project node, and for an element that may not be changed. */
    public boolean isReadOnly() {
        ModelElement2 element = getElement();
        // A node with no element counts as read-only.
        return element == null || !element.canModify();
    }
}
