package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node TreeNodeRegistry makes for a model object: made by its class, then given its object and
 * the NodeContext it is made in; it shows the object by the object's name, else its text.
 */
public class RegistryTreeNode extends DefaultMutableTreeNode implements TreeNode {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setContext is called after construction.
     */
    private NodeContext context;

    public NodeContext getContext() {
        return context;
    }

    public void setContext(NodeContext context) {
        this.context = context;
    }

    public void setObject(Object object) {
        setUserObject(object);
    }

    public String getDisplayName() {
        return FactoryTreeNode.displayNameOf(getUserObject());
    }

    /**
     * The tree shows toString, so the node shows the object's display name.
     */
    public String toString() {
        return getDisplayName();
    }
}
