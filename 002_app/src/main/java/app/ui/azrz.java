package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The parent a node of a model object is made under (ModelObjectNodeRegistry.createNode); a node
 * made under it (lez) becomes its child.
 */
public class azrz extends DefaultMutableTreeNode {
    /**
     * Fixed because DefaultMutableTreeNode is Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A node without a user object; one can be set later.
     */
    public azrz() {
    }

    public azrz(Object userObject) {
        super(userObject);
    }
}
