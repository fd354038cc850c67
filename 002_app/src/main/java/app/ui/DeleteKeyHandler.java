/*
 * Lets the Delete key remove the selected rows, but only while the panel's remove button is
 * enabled.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyHandler extends KeyAdapter {
	final EntryTablePanel panel;

	DeleteKeyHandler(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if ((e.getKeyCode() == KeyEvent.VK_DELETE) && (panel.removeButton.isEnabled()))
			panel.removeSelected();
	}
}
