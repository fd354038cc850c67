package app.ui;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * A tree of stereotypes to pick, a node per group (StereotypeTreeNode) with a leaf per
 * stereotype; a stereotype that the registry's group of the same namespace already lists by name
 * cannot be picked.
 */
public class StereotypeTree extends JTree {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by every tree and read and written only through the synchronized accessors, which
     * lock on the class.
     */
    private static StereotypeRegistry registry;

    /** The stereotypes already there (those of the open project), or null. */
    public static synchronized StereotypeRegistry getRegistry() {
        return registry;
    }

    public static synchronized void setRegistry(StereotypeRegistry value) {
        registry = value;
    }

    public StereotypeTree(Stereotype[] groups) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        for (int i = 0; i < groups.length; i++) {
            StereotypeTreeNode node = new StereotypeTreeNode(this, groups[i]);
            Object[] elements = node.getStereotypeElements();
            // A group whose elements are null gets a node with no leaves.
            for (int j = 0; elements != null && j < elements.length; j++) {
                node.add(node.createChildNode(elements[j]));
            }
            root.add(node);
        }
        setModel(new DefaultTreeModel(root));
        // The root only holds the groups, which show as the top level.
        setRootVisible(false);
    }
}
