/*
 * Action that removes the selected entry rows through the panel, the same call the Delete key
 * handler makes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveRowsListener implements ActionListener {
	final EntryTablePanel panel;

	RemoveRowsListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	public void actionPerformed(ActionEvent ev) {
		panel.removeSelected();
	}
}
