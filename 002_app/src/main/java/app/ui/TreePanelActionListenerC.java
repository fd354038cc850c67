/*
 * Forwards any action event to the owning tree panel's editNode, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreePanelActionListenerC implements ActionListener {
    final TreePanel owner;

    TreePanelActionListenerC(TreePanel _owner) { owner = _owner; }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        owner.editNode();
    }
}
