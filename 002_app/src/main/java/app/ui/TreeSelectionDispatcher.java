/*
 * Applies task events to the owning panel's views while syncing is on. A record of kind 1 selects
 * its value in the tree view, kind 2 adds its value to the list view, and other kinds or a null
 * record change nothing.
 */
package app.ui;

class TreeSelectionDispatcher implements TaskListener {
    private final BusinessRuleSelectionPanel owner;
    
    TreeSelectionDispatcher(BusinessRuleSelectionPanel owner) {
        this.owner = owner;
    }
    
    public void onEvent(TaskEvent e) {
        if (!BusinessRuleSelectionPanel.getSyncCheckBox(owner).isSelected()) {
            return;
        }
        TaskRecord rec = e.getRecord();
        if (rec == null) {
            return;
        }
        byte ch = rec.getKind();
        // The panel's updating flag is raised around the view change; TreeSelectionSync checks it,
        // so a tree selection made here is not mirrored back into the text area.
        BusinessRuleSelectionPanel.setUpdating(owner, true);
        if (ch == 1) {
            BusinessRuleSelectionPanel.getTreeView(owner).select(rec.getValue());
        }
        else if (ch == 2) {
            BusinessRuleSelectionPanel.getListView(owner).add(rec.getValue());
        }
        BusinessRuleSelectionPanel.setUpdating(owner, false);
    }
    
    public void onRecords(TaskRecord[] records) {
    }
}
