package app.ui;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Builds a tree node from a source, with flags read as an array of options.
 */
public interface TreeNodeBuilder {
    DefaultMutableTreeNode buildNode(TreeSource treeSource, boolean[] flags);

    int getNodeCount();

    /**
     * Adds a leaf node under the parent for each of the elements, in their order, and tells the
     * tree's model of the nodes inserted.
     */
    static void addChildNodes(DefaultTreeModel model, List elements, DefaultMutableTreeNode parent) {
        int first = parent.getChildCount();
        int[] indices = new int[elements.size()];
        for (int i = 0; i < indices.length; i++) {
            parent.add(new DefaultMutableTreeNode(elements.get(i), false));
            indices[i] = first + i;
        }
        if (model != null && indices.length > 0) {
            model.nodesWereInserted(parent, indices);
        }
    }
}
