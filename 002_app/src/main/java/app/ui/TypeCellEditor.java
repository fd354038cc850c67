package app.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * The type column's editor of a tagged value row: the kinds of value by name (DataTypeEditor),
 * giving the kind's code (PropertyTableModel.setValueAt takes an Integer); with elementsOnly, only
 * the model element kind.
 */
class TypeCellEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 1L;

    private final int[] kinds;
    private final JComboBox combo = new JComboBox();
    /**
     * Set while the editor selects the cell's current kind, so that the combo's own action event
     * does not end the edit.
     */
    private boolean opening;

    TypeCellEditor(boolean elementsOnly) {
        kinds = elementsOnly ? new int[] {1} : DataTypeEditor.kinds();
        for (int i = 0; i < kinds.length; i++) {
            combo.addItem(DataTypeEditor.nameOf(kinds[i]));
        }
        combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Choosing an item ends the edit at once, so the table takes the new kind without
                // another click.
                if (!opening) {
                    stopCellEditing();
                }
            }
        });
    }

    public Object getCellEditorValue() {
        int index = combo.getSelectedIndex();
        // With no selection (-1) the first kind is given, so the model always gets an Integer from
        // kinds.
        return Integer.valueOf(kinds[index < 0 ? 0 : index]);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // A value that is not a TableCellValue counts as kind 0; a kind not in the list leaves the
        // previous selection.
        int kind = value instanceof TableCellValue ? ((TableCellValue) value).getType() : 0;
        opening = true;
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i] == kind) {
                combo.setSelectedIndex(i);
            }
        }
        opening = false;
        return combo;
    }
}
