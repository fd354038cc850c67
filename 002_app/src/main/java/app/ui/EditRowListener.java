/*
 * Opens the element dialog for the selected entry row. After the dialog returns, it copies the
 * element's nickname back into the entry and signals that both columns of that row have changed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

class EditRowListener implements ActionListener {
	final EntryTablePanel panel;

	EditRowListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	public void actionPerformed(ActionEvent e) {
		// Editing is stopped first so no cell editor is active while the entry is read and
		// renamed.
		panel.stopEditing();
		ElementDialogs dialogs = ElementDialogs.getInstance();
		int row = panel.table.getSelectedRow();
		ElementEntry entry = (ElementEntry) panel.entries.get(row);
		ModelElement2 element = entry.getElement();
		// An entry with no element yet gets one from the panel before the dialog opens, so the
		// dialog always receives an element.
		if (element == null)
			element = panel.createElement(entry);
		dialogs.showDialog(dialogs.createDialog(panel.dialogContext, element, panel.dialogOwner),
				SwingUtilities.getRoot(panel));
		entry.setName(element.getNickname());
		AbstractTableModel model = (AbstractTableModel) panel.table
				.getModel();
		model.fireTableCellUpdated(row, 0);
		model.fireTableCellUpdated(row, 1);
	}
}
