package app.ui;

/**
 * A node of the model tree that shows a field (an attribute) of its element; the tree emphasises it.
 */
public class FieldTreeNode extends TreeNodeItem {

    /**
     * The user object goes to TreeNodeItem unchanged.
     */
    public FieldTreeNode(Object userObject) {
        super(userObject);
    }
}
