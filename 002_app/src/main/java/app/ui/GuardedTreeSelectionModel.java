/*
 * Tree selection model that ignores a request to select a path that is already selected. It also
 * offers a setter that skips this check and a test of whether every given path's final node is
 * already in the selection.
 */
package app.ui;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * improved to disregard repeated selection of already
 * selected nodes
 */
class GuardedTreeSelectionModel extends DefaultTreeSelectionModel {
    final TransferableProvider owner;

    GuardedTreeSelectionModel(TransferableProvider owner) {
        this.owner = owner;
    }

    @Override
    public void setSelectionPath(TreePath path) {
        // The guard also keeps multi-selections intact. If A and B are selected, selecting A again
        // does nothing, whereas the inherited call would shrink the selection to A alone.
        if (!isPathSelected(path)) {
            super.setSelectionPath(path);
        }
    }

    /**
     * Goes straight to the inherited multi-path setter, with no check for paths that are already
     * selected.
     */
    protected void setSelectionPathsUnchecked(TreePath[] paths) {
        super.setSelectionPaths(paths);
    }

    /**
     * Matches paths by the identity of their last component, so two different paths that end at
     * the same node object count as a match. Returns false when nothing is selected, and true for
     * an empty array when something is selected.
     */
    protected boolean areAllSelected(TreePath[] paths) {
        boolean result = true;

        TreePath[] selectionPaths = getSelectionPaths();

        if (selectionPaths != null) {
            for (int i = 0; i < paths.length; i++) {
                boolean pathMatched = false;
                for (int j = 0; j < selectionPaths.length; j++) {
                    if (paths[i].getLastPathComponent() == selectionPaths[j].getLastPathComponent()) {
                        pathMatched = true;
                        break;
                    }
                }
                if (! pathMatched) {
                    result = false;
                    break;
                }
            }
        } else {
            result = false;
        }

        return result;
    }
}
