/*
 * Forwards any action event from its control to the owning tree panel's deleteSelection.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreePanelActionListenerA implements ActionListener {
    final TreePanel owner;

    TreePanelActionListenerA(TreePanel _owner) { owner = _owner; }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        owner.deleteSelection();
    }
}
