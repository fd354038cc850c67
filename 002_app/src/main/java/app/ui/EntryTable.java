package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

class EntryTable extends JTable {
	final EntryTablePanel panel;

	EntryTable(EntryTablePanel paramPanel, TableModel paramTableModel) {
		super(paramTableModel);
		panel = paramPanel;
	}

	/**
	 * Column 0 shows the entry name and column 1 the element tooltip; other cells, or entries
	 * without an element, give null.
	 */
	@Override
	public String getToolTipText(MouseEvent paramMouseEvent) {
		String localObject = null;
		Point localPoint = paramMouseEvent.getPoint();
		int i = panel.table.rowAtPoint(localPoint);
		int j = panel.table.columnAtPoint(localPoint);
		if ((i >= 0) && (j >= 0)) {
			// Converts to the model index so reordered columns still map to the right field.
			j = panel.table.convertColumnIndexToModel(j);
			ElementEntry localEntry = (ElementEntry) panel.entries.get(i);
			if (j == 0) {
				localObject = localEntry.getName();
			} else if (j == 1) {
				ModelElement2 localElement = localEntry.getElement();
				if (localElement != null) {
					localObject = ElementTooltips.getTooltip(localElement);
				}
			}
		}
		return localObject;
	}
}
