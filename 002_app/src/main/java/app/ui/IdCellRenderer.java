package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an element of the id dialog's tables by its name: a row's model element, or for an id
 * change the row it came from (else the element's id before).
 */
class IdCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final UniqueIdDialog dialog;

    IdCellRenderer(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        String text;
        if (value instanceof ModelElement4) {
            // nameOf is null for an entry that is not an IdValue, so such a cell shows no text.
            text = IdTableModel.nameOf((ModelElement4) value);
        } else if (value instanceof NameChange) {
            NameChange change = (NameChange) value;
            // A change without a source row shows its old id, since it has no element to name.
            text = change.getSource() != null ? IdTableModel.nameOf(change.getSource()) : change.getOldValue();
        } else {
            text = value == null ? null : value.toString();
        }
        // The text, not the value, is passed on, so the default renderer shows the name.
        return super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
    }
}
