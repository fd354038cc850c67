/*
 * Keeps the panel's buttons in step with the table selection. Edit is enabled only when exactly
 * one row is selected, and remove whenever one or more rows are selected.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionListener implements ListSelectionListener {
	final EntryTablePanel panel;

	SelectionListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	public void valueChanged(ListSelectionEvent ev) {
		int selectedCount = panel.table.getSelectedRowCount();
		panel.editButton.setEnabled(selectedCount == 1);
		panel.removeButton.setEnabled(selectedCount > 0);
	}
}
