package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener implements ActionListener {
	final EntryTablePanel panel;

	ResetListener(EntryTablePanel paramPanel) {
		panel = paramPanel;
	}

	/**
	 * Delegates to the panel's reset.
	 */
	public void actionPerformed(ActionEvent paramActionEvent) {
		panel.reset();
	}
}
