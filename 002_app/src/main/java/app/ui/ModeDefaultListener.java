package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeDefaultListener implements ActionListener {
	final EntryTablePanel panel;

	ModeDefaultListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	public void actionPerformed(ActionEvent ev) {
		// Switches to the default mode only when the panel allows a mode change.
		if (panel.canChangeMode()) {
			panel.setMode(EntryTablePanel.DEFAULT_MODE);
			panel.refreshView();
		}
	}
}
