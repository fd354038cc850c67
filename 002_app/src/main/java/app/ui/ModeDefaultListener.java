package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeDefaultListener implements ActionListener {
	final EntryTablePanel panel;

	ModeDefaultListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	public void actionPerformed(ActionEvent ev) {
		// Switches to mode 0 only when the panel allows a mode change.
		if (panel.canChangeMode()) {
			panel.setMode(EntryTablePanel.DEFAULT_MODE);
			panel.refreshView();
		}
	}
}
