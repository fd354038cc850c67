package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

class EditRowListener implements ActionListener {
	final EntryTablePanel panel;

	EditRowListener(EntryTablePanel paramPanel) {
		panel = paramPanel;
	}

	public void actionPerformed(ActionEvent paramActionEvent) {
		// Ends any open cell edit before the selected entry is read.
		panel.stopEditing();
		ElementDialogs localDialogs = ElementDialogs.getInstance();
		int i = panel.table.getSelectedRow();
		ElementEntry localEntry = (ElementEntry) panel.entries.get(i);
		ModelElement2 localElement = localEntry.getElement();
		// Entries with no element yet get one created before the dialog opens.
		if (localElement == null)
			localElement = panel.createElement(localEntry);
		localDialogs.showDialog(localDialogs.createDialog(panel.dialogContext, localElement, panel.dialogOwner),
				SwingUtilities.getRoot(panel));
		// After the dialog the row shows the element's nickname; both columns are refreshed.
		localEntry.setName(localElement.getNickname());
		AbstractTableModel localAbstractTableModel = (AbstractTableModel) panel.table
				.getModel();
		localAbstractTableModel.fireTableCellUpdated(i, 0);
		localAbstractTableModel.fireTableCellUpdated(i, 1);
	}
}
