/*
 * Reapplies a saved view state to a tree. Each stored expanded path is resolved to a TreePath and
 * expanded, and then the stored selected paths are resolved and set as the selection. Paths that
 * no longer resolve are skipped without notice. The tree's restoring flag is raised for the whole
 * run and then set back to its earlier value, so a nested restore does not clear an outer one.
 */
package app.ui;

import java.util.ArrayList;

import javax.swing.tree.TreePath;

class TreeStateRestorer
implements Runnable {
    private final ViewState viewState;
    private final DiagramView4 tree;

    TreeStateRestorer(DiagramView4 diagramView4, ViewState viewState) {
        this.tree = diagramView4;
        this.viewState = viewState;
    }

    public void run() {
        int n;
        boolean wasRestoring = this.tree.isRestoring();
        this.tree.setRestoring(true);
        String[][] paths = this.viewState.getExpandedPaths();
        if (paths != null) {
            // All expanded paths are resolved before any is expanded, so every lookup sees the
            // tree as it was before this restore.
            ArrayList treePaths = new ArrayList();
            n = 0;
            while (n < paths.length) {
                TreePath treePath = this.tree.findPath(paths[n]);
                if (treePath != null) {
                    treePaths.add(treePath);
                }
                ++n;
            }
            int count = treePaths.size();
            int i = 0;
            while (i < count) {
                this.tree.expandPath((TreePath)treePaths.get(i));
                ++i;
            }
        }
        if ((paths = this.viewState.getSelectedPaths()) != null) {
            ArrayList treePaths = new ArrayList();
            n = 0;
            while (n < paths.length) {
                TreePath treePath = this.tree.findPath(paths[n]);
                if (treePath != null) {
                    treePaths.add(treePath);
                }
                ++n;
            }
            TreePath[] treePathArray = new TreePath[treePaths.size()];
            treePaths.toArray(treePathArray);
            // If no saved selection resolves, an empty array is set, which clears the tree's
            // current selection.
            this.tree.setSelectionPaths(treePathArray);
        }
        this.tree.setRestoring(wasRestoring);
    }
}
