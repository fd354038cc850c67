/*
 * On each action event, stores the sync check box's current selection as the application-wide sync
 * setting.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SyncToggleListener implements ActionListener {
    private final BusinessRuleSelectionPanel owner;
    
    SyncToggleListener(BusinessRuleSelectionPanel owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent e) {
        AppContext.getInstance().getSettings().setSyncEnabled(BusinessRuleSelectionPanel.getSyncCheckBox(owner).isSelected());
    }
}
