package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeLockedListener implements ActionListener {
	final EntryTablePanel panel;

	ModeLockedListener(EntryTablePanel paramPanel) {
		panel = paramPanel;
	}

	/**
	 * Switches to mode 2 without checking canChangeMode.
	 */
	public void actionPerformed(ActionEvent paramActionEvent) {
		panel.setMode(2);
		panel.refreshView();
	}
}
