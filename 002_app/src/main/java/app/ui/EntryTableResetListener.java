package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event to its panel's reset and keeps no other state.
 */
class EntryTableResetListener implements ActionListener {
	final EntryTablePanel panel;

	EntryTableResetListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	/**
	 * Delegates to the panel's reset.
	 */
	public void actionPerformed(ActionEvent e) {
		panel.reset();
	}
}
