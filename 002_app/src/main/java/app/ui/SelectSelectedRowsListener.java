/*
 * Marks each row selected in the owner's table as checked, mapping view indices to model indices
 * through the sorter, then signals a full table change.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.TableModelEvent;

class SelectSelectedRowsListener implements ActionListener {
	final RowSelectionPanel panel;

	SelectSelectedRowsListener(RowSelectionPanel p) {
		panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		int[] is = panel.owner.table.getSelectedRows();
		if (is == null) {
			return;
		}
		for (int i = 0; i < is.length; i++) {
			panel.owner.checked[panel.owner.sorter.toModelIndex(is[i])] = true;
		}
		panel.owner.table.tableChanged(new TableModelEvent(panel.tableModel));
	}
}
