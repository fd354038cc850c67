package app.ui;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Finds the way in the stencil window: selects paths in the library tree (its tree selector) and
 * shows the selected item in the stencil area (its preview).
 */
public class StencilNavigator {

    private final JTree tree;

    private final StencilArea preview;

    public StencilNavigator(JTree tree, StencilArea preview) {
        this.tree = tree;
        this.preview = preview;
    }

    public StencilArea getPreview() {
        return preview;
    }

    /**
     * The navigator is its own tree selector.
     */
    public StencilNavigator getTreeSelector() {
        return this;
    }

    /** Selects the path (root, folder, category, item) in the tree; null clears the selection. */
    public void select(Object[] path) {
        // The path must hold the model's own node objects from the root down, the hidden root
        // included, or nothing matches.
        if (path == null) {
            tree.clearSelection();
            return;
        }
        TreePath treePath = new TreePath(path);
        tree.setSelectionPath(treePath);
        // Expands the parents as needed so that the selected row is on screen.
        tree.scrollPathToVisible(treePath);
    }
}
