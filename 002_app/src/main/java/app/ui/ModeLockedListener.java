/*
 * Action that switches the entry panel to locked mode and refreshes its view.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeLockedListener implements ActionListener {
	final EntryTablePanel panel;

	ModeLockedListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	/**
	 * Switches to the locked mode without checking canChangeMode.
	 */
	public void actionPerformed(ActionEvent ev) {
		// The mode is set before refreshView so the refresh shows the new mode.
		panel.setMode(EntryTablePanel.LOCKED_MODE);
		panel.refreshView();
	}
}
