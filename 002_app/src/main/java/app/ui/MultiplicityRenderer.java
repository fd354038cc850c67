package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The multiplicity cell of a tagged value row: its text, blank where it has none.
 */
class MultiplicityRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final PropertyTable editor;

    MultiplicityRenderer(PropertyTable editor) {
        this.editor = editor;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {
        return super.getTableCellRendererComponent(table, value == null ? "" : value, isSelected, hasFocus, row, column);
    }
}
