/*
 * Forwards any action event to the owning tree panel's refreshTree.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreePanelActionListenerD implements ActionListener {
	final TreePanel owner;

	TreePanelActionListenerD(TreePanel _owner) {
		owner = _owner;
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.refreshTree();
	}
}
