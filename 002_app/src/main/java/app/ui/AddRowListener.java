package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

class AddRowListener implements ActionListener {
	final EntryTablePanel panel;

	AddRowListener(EntryTablePanel paramPanel) {
		panel = paramPanel;
	}

	/**
	 * Adds a row with a unique default name, then selects it and opens its name cell for editing.
	 */
	public void actionPerformed(ActionEvent paramActionEvent) {
		ElementEntry localEntry = new ElementEntry();
		String str = panel.nextDefaultName();
		int i = panel.entries.size();
		if (i > 0) {
			ArrayList localArrayList = new ArrayList(i);
			Iterator localIterator = panel.entries.iterator();
			while (localIterator.hasNext()) {
				ElementEntry localEntry2 = (ElementEntry) localIterator.next();
				localArrayList.add(localEntry2.getName());
			}
			// Keeps incrementing until the name differs from every existing entry name.
			if (localArrayList.contains(str)) {
				do {
					str = NameIncrementer.getInstance().increment(str);
				} while (localArrayList.contains(str));
			}
		}
		localEntry.setName(str);
		panel.entries.add(localEntry);
		// The index is looked up after adding so the table event, selection and editor all point
		// at the new row.
		int j = panel.entries.indexOf(localEntry);
		AbstractTableModel localAbstractTableModel = (AbstractTableModel) panel.table
				.getModel();
		localAbstractTableModel.fireTableRowsInserted(j, j);
		panel.table.getSelectionModel().setSelectionInterval(j, j);
		panel.table.scrollRectToVisible(
				panel.table.getCellRect(j, 0, false));
		panel.table.editCellAt(j, 0);
		Component localComponent = panel.table.getEditorComponent();
		if (localComponent != null) {
			localComponent.requestFocus();
			// Selecting the text lets typing replace the default name straight away.
			if ((localComponent instanceof JTextComponent))
				((JTextComponent) localComponent).selectAll();
		}
	}
}
