package app.ui;

/**
 * A node of the program's browsing trees that stands for something it lists (a file, for one:
 * FileNode).
 */
public interface TreeNode {

    /** The text the tree shows for the node. */
    String getDisplayName();

    /** What the node is known by when nodes are put in order (ModelHelper.sortItems): its text. */
    default Object getKey() {
        // The default key is the shown text, so nodes sort as they read.
        return getDisplayName();
    }

    /**
     * Gives the node the object it stands for (TreeNodeFactory.createTreeNode); a node made for its
     * object once (FileNode) takes no other.
     */
    default void setObject(Object object) {
        // The default refuses any object; a node that takes one must override this.
        throw new UnsupportedOperationException("the node stands for its object: " + getDisplayName());
    }

    /** Gives the node its object as TreeNodeRegistry does (createNode): as setObject. */
    default void setUserObject(Object object) {
        // Forwards to setObject, so overriding setObject covers both.
        setObject(object);
    }

    /** The context the node is made in (TreeNodeRegistry.createNode); a node that keeps none ignores it. */
    default void setContext(NodeContext context) {
    }
}
