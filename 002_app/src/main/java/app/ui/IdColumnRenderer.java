package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows the id of a row of the id dialog, greyed where the row's element may not be changed. */
class IdColumnRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final UniqueIdDialog dialog;

    IdColumnRenderer(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // row is a view index; converting keeps the right element when the table is sorted, and
        // rowElements holds only the filtered rows.
        ModelElement4 entry = dialog.idTableModel.rowElements[table.convertRowIndexToModel(row)];
        // Only the look follows the permission here.
        c.setEnabled(EditPermissions.canEditElement(entry.getDiagramElement()));
        return c;
    }
}
