/*
 * Mirrors the tree selection into the panel's text area: when syncing is on and no update is in
 * progress, a selected SelectionRange leaf selects the matching span of text.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class TreeSelectionSync implements TreeSelectionListener {
    private final BusinessRuleSelectionPanel owner;
    
    TreeSelectionSync(BusinessRuleSelectionPanel owner) {
        this.owner = owner;
    }
    
    public void valueChanged(TreeSelectionEvent e) {
        // Selections caused while the panel is updating are skipped, which keeps programmatic tree
        // changes from moving the text selection.
        if (!BusinessRuleSelectionPanel.getSyncCheckBox(owner).isSelected() || BusinessRuleSelectionPanel.isUpdating(owner)) {
            return;
        }
        TreePath p = BusinessRuleSelectionPanel.getTreeView(owner).getSelectionPath();
        if (p == null) {
            return;
        }
        Object leaf = p.getLastPathComponent();
        if (leaf instanceof SelectionRange) {
            int min = ((SelectionRange)leaf).getStart();
            int length = ((SelectionRange)leaf).getLength();
            // The range becomes start and end offsets: start 10 and length 5 select characters 10
            // up to, but not including, 15.
            BusinessRuleSelectionPanel.getTextArea(owner).select(min, min + length);
        }
    }
}
