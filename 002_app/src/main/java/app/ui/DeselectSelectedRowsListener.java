/*
 * Unchecks each row selected in the owner's table, then signals a full table change so the rows
 * redraw.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.TableModelEvent;

class DeselectSelectedRowsListener implements ActionListener {
	final RowSelectionPanel panel;

	DeselectSelectedRowsListener(RowSelectionPanel p) {
		panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		int[] is = panel.owner.table.getSelectedRows();
		if (is == null) {
			return;
		}
		for (int i = 0; i < is.length; i++) {
			// getSelectedRows gives view indices; the sorter maps them to model indices, which is
			// how checked is indexed.
			panel.owner.checked[panel.owner.sorter.toModelIndex(is[i])] = false;
		}
		panel.owner.table.tableChanged(new TableModelEvent(panel.tableModel));
	}
}
