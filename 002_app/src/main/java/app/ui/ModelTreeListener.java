package app.ui;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/** Export XML's diagram tree: the count of selected diagrams follows each change of the tree. */
class ModelTreeListener implements TreeModelListener {

    private final ExportXmlPanel panel;

    ModelTreeListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    /**
     * Every kind of change, even a renamed node, recounts; the count is never adjusted from the
     * event itself.
     */
    public void treeNodesChanged(TreeModelEvent e) {
        ExportXmlPanel.updateCount(panel);
    }

    public void treeNodesInserted(TreeModelEvent e) {
        ExportXmlPanel.updateCount(panel);
    }

    public void treeNodesRemoved(TreeModelEvent e) {
        ExportXmlPanel.updateCount(panel);
    }

    public void treeStructureChanged(TreeModelEvent e) {
        ExportXmlPanel.updateCount(panel);
    }
}
