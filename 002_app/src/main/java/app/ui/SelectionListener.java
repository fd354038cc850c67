package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionListener implements ListSelectionListener {
	final EntryTablePanel panel;

	SelectionListener(EntryTablePanel paramPanel) {
		panel = paramPanel;
	}

	/**
	 * Editing needs exactly one selected row; removal needs at least one.
	 */
	public void valueChanged(ListSelectionEvent paramListSelectionEvent) {
		int i = panel.table.getSelectedRowCount();
		panel.editButton.setEnabled(i == 1);
		panel.removeButton.setEnabled(i > 0);
	}
}
