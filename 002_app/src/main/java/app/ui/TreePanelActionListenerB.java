/*
 * Forwards any action event to the owning tree panel's addNode, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreePanelActionListenerB implements ActionListener {
    final TreePanel owner;

    TreePanelActionListenerB(TreePanel _owner) {
        owner = _owner;
    }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        owner.addNode();
    }
}
