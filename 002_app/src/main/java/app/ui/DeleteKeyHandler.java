package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyHandler extends KeyAdapter {
	final EntryTablePanel panel;

	DeleteKeyHandler(EntryTablePanel paramPanel) {
		panel = paramPanel;
	}

	/**
	 * Delete only acts when the remove button is enabled, matching the current selection rule.
	 */
	@Override
	public void keyPressed(KeyEvent paramKeyEvent) {
		// 127 is the Delete key
		if ((paramKeyEvent.getKeyCode() == 127) && (panel.removeButton.isEnabled()))
			panel.removeSelected();
	}
}
