package app.ui;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/** The tree of a diagram chooser as a customizer sees it: its root and its selection. */
public class ChooserTreeModel {

    private final JTree tree;

    public ChooserTreeModel(JTree tree) {
        this.tree = tree;
    }

    public Object getRoot() {
        // Read from the tree's current model on every call, not kept.
        return tree.getModel().getRoot();
    }

    /** The selected paths, or null where nothing is selected. */
    public TreePath[] getSelection() {
        return tree.getSelectionPaths();
    }
}
