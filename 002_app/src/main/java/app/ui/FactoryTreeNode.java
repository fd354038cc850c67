package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a tree that TreeNodeFactory makes for a model object: made for a TreeContext (kept
 * there), it shows its object (setObject) by the object's name, else its text.
 */
public class FactoryTreeNode extends DefaultMutableTreeNode implements TreeNode {

    private static final long serialVersionUID = 1L;
    private final TreeContext context;

    public FactoryTreeNode(TreeContext context) {
        this.context = context;
        // Registers itself on construction, so the context holds every node made for it.
        context.add(this);
    }

    public TreeContext getContext() {
        return context;
    }

    public void setObject(Object object) {
        setUserObject(object);
    }

    public String getDisplayName() {
        return displayNameOf(getUserObject());
    }

    /** A node's text for its object: a model element's name, else the object's text. */
    static String displayNameOf(Object object) {
        // A model element without a name falls back to its toString.
        if (object instanceof ModelElement2 && ((ModelElement2) object).getName() != null) {
            return ((ModelElement2) object).getName();
        }
        // A null object shows as an empty string, never as "null".
        return object == null ? "" : object.toString();
    }

    public String toString() {
        // JTree's default renderer shows a node by toString, so this is the text the tree
        // displays.
        return getDisplayName();
    }
}
