/*
 * Adds a new entry row to the panel's table when the add action fires. The new entry takes the
 * panel's next default name, incremented until no existing entry shares it. After appending the
 * entry and announcing the inserted row to the model, it selects that row, scrolls to it and opens
 * its first cell for editing with the text selected.
 */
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

	AddRowListener(EntryTablePanel tablePanel) {
		panel = tablePanel;
	}

	public void actionPerformed(ActionEvent e) {
		ElementEntry entry = new ElementEntry();
		String name = panel.nextDefaultName();
		int count = panel.entries.size();
		if (count > 0) {
			ArrayList names = new ArrayList(count);
			Iterator existing = panel.entries.iterator();
			while (existing.hasNext()) {
				ElementEntry other = (ElementEntry) existing.next();
				names.add(other.getName());
			}
			// Each incremented name may itself be taken, so incrementing repeats until the name is
			// unused; with no entries the default name is kept unchanged.
			if (names.contains(name)) {
				do {
					name = NameIncrementer.getInstance().increment(name);
				} while (names.contains(name));
			}
		}
		entry.setName(name);
		panel.entries.add(entry);
		// The index is read back after adding so the insert event, selection, scroll and editor
		// all target the new row.
		int index = panel.entries.indexOf(entry);
		AbstractTableModel model = (AbstractTableModel) panel.table
				.getModel();
		model.fireTableRowsInserted(index, index);
		panel.table.getSelectionModel().setSelectionInterval(index, index);
		panel.table.scrollRectToVisible(
				panel.table.getCellRect(index, 0, false));
		panel.table.editCellAt(index, 0);
		Component editor = panel.table.getEditorComponent();
		if (editor != null) {
			editor.requestFocus();
			if ((editor instanceof JTextComponent))
				((JTextComponent) editor).selectAll();
		}
	}
}
