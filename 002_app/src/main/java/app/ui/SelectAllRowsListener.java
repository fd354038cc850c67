/*
 * Sets every row's checked flag to true, then signals the whole table as changed so the checkboxes
 * redraw.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.TableModelEvent;

class SelectAllRowsListener implements ActionListener {
	final RowSelectionPanel panel;

	SelectAllRowsListener(RowSelectionPanel p) {
		panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		for(int i=0;i<panel.owner.checked.length;i++){
			panel.owner.checked[i]=true;
		}
		panel.owner.table.tableChanged(new TableModelEvent(panel.tableModel));
	}
}
