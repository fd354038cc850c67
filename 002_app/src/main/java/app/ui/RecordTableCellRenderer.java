/*
 * Draws TableRecord cells with the record's name left-aligned in column 0 and its count
 * right-aligned in column 1. Other values pass to the default renderer as given.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class RecordTableCellRenderer extends DefaultTableCellRenderer {

	final RecordTablePanel owner;

	protected RecordTableCellRenderer(RecordTablePanel owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Component getTableCellRendererComponent(JTable tbl, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		Object displayValue = value;
		if (value instanceof TableRecord) {
			TableRecord record = (TableRecord) value;
			// Alignment is set on each call because DefaultTableCellRenderer reuses one label for
			// every cell.
			if (column == 0) {
				// Names left, counts right.
				this.setHorizontalAlignment(LEFT);
				displayValue = record.getName();
			} else if (column == 1) {
				this.setHorizontalAlignment(RIGHT);
				displayValue = String.valueOf(record.getCount());
			}
		}

		return super.getTableCellRendererComponent(tbl, displayValue, isSelected, hasFocus, row, column);
	}
}
