package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A cell of the position table: the element type's column looks like a row header; every cell is
 * greyed while the table is off.
 */
public class HeaderCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus,
            int row, int column) {
        // Called for its effect only: it sets text, colours and font on this component, which is
        // then returned.
        super.getTableCellRendererComponent(table, value, selected, focus, row, column);
        // Selected cells keep the selection colours the superclass has just set.
        if (column == 0 && !selected) {
            setBackground(UIManager.getColor("TableHeader.background"));
        } else if (!selected) {
            // This one component is reused for every cell, so without this reset column 0's header
            // colour would carry over to other cells.
            setBackground(table.getBackground());
        }
        setEnabled(table.isEnabled());
        return this;
    }
}
