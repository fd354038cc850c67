/*
 * Collects the tree's selected nodes as EntryNode entries and hands them, with the controller's
 * target and a true flag, to the model manager's processEntries.
 */
package app.ui;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

class DeleteLifelineTask implements Runnable {
    private final DiagramController controller;
    private final JTree tree;

    DeleteLifelineTask(DiagramController controller, JTree tree) {
        this.controller = controller;
        this.tree = tree;
    }

    public void run() {
        EntryNode[] entries = null;
        TreePath[] selectionPaths = tree.getSelectionPaths();
        // A null selection counts as zero, so an empty array is passed on rather than null.
        int selectionCount = selectionPaths != null ? selectionPaths.length : 0;

        entries = new EntryNode[selectionCount];
        for (int i = 0; i < selectionCount; i++) {
            // Every selected node must be an EntryNode, or the cast throws.
            entries[i] = (EntryNode) selectionPaths[i].getLastPathComponent();
        }

        Workbench.getInstance().getModelManager().processEntries(entries, DiagramController.targetOf(controller), true);
    }
}
