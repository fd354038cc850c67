package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Builds a tree node from a source, with flags read as an array of options.
 */
public interface TreeNodeBuilder {
    DefaultMutableTreeNode buildNode(TreeSource treeSource, boolean[] flags);

    int getNodeCount();
}
