/*
 * Table for the entry panel that gives each cell its own tooltip. The name column (model column 0)
 * shows the entry's name. The element column (model column 1) shows the element's tooltip, or
 * nothing when the entry has no element.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

class EntryTable extends JTable {
	final EntryTablePanel panel;

	EntryTable(EntryTablePanel tablePanel, TableModel model) {
		super(model);
		panel = tablePanel;
	}

	@Override
	public String getToolTipText(MouseEvent event) {
		String tip = null;
		Point point = event.getPoint();
		int row = panel.table.rowAtPoint(point);
		int column = panel.table.columnAtPoint(point);
		if ((row >= 0) && (column >= 0)) {
			// The view column is converted to the model column so each tip follows its data even
			// after the user reorders columns.
			column = panel.table.convertColumnIndexToModel(column);
			ElementEntry entry = (ElementEntry) panel.entries.get(row);
			if (column == 0) {
				tip = entry.getName();
			} else if (column == 1) {
				ModelElement2 element = entry.getElement();
				if (element != null) {
					tip = ElementTooltips.getTooltip(element);
				}
			}
		}
		return tip;
	}
}
