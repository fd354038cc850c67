/*
 * Collects the tree's selected nodes as ElementNode2 items and hands them, with the target given
 * at construction and a true flag, to the model manager's processElements.
 */
package app.ui;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

class DeleteStateTask implements Runnable {
    private final DiagramController controller;
    private final JTree tree;
    private final DeleteTarget target;

    DeleteStateTask(DiagramController controller, JTree tree, DeleteTarget target) {
        this.controller = controller;
        this.tree = tree;
        this.target = target;
    }

    public void run() {
        ElementNode2[] dbPages = null;
        TreePath[] selectionPaths = tree.getSelectionPaths();
        // A null selection counts as zero, so processElements receives an empty array rather than
        // null.
        int selectionCount = selectionPaths != null ? selectionPaths.length : 0;

        dbPages = new ElementNode2[selectionCount];
        for (int i = 0; i < selectionCount; i++) {
            // Each selected node must be an ElementNode2, or the cast throws.
            dbPages[i] = (ElementNode2) selectionPaths[i].getLastPathComponent();
        }

        Workbench.getInstance().getModelManager().processElements(dbPages, target, true);
    }
}
