/*
 * Table cell renderer that aligns cell content to the top. All rendering is passed to the default
 * renderer, and it keeps the table owner given at construction.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class VerticalCellRenderer extends DefaultTableCellRenderer {
    public VerticalCellRenderer(TableOwner owner) {
        this.owner = owner;
        setVerticalAlignment(SwingConstants.TOP);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    final TableOwner owner;
}
