package app.ui;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * A panel around a tree whose selection can be put back once the tree has been built again.
 */
public class SelectionTreePanel extends JPanel {

    final JTree tree;

    /** The paths to select when the restore runs; null when none is pending. */
    TreePath[] pendingPaths;

    public SelectionTreePanel(LayoutManager layout, JTree tree) {
        super(layout);
        this.tree = tree;
    }

    /** Selects the paths once the events queued now have been handled. */
    public void restoreSelectionLater(TreePath[] paths) {
        pendingPaths = paths;
        // invokeLater runs the restore on the event thread after the events already queued.
        SwingUtilities.invokeLater(new SelectionRestorer(this));
    }

    /** Selects the paths now. */
    public void restoreSelection(TreePath[] paths) {
        pendingPaths = paths;
        // Runs on the calling thread, which should be the event thread.
        new SelectionRestorer(this).run();
    }
}
