package app.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a table cell by choosing one of a list of values in a combo box. Choosing a value hands its
 * text, with the value the cell held, to the selection listener (where one is set) and ends the
 * edit.
 */
public class ComboCellEditor extends AbstractCellEditor implements TableCellEditor {

    /** Told the chosen value; null for none. */
    ComboValueListener selectionListener;

    /** The value of the cell being edited. */
    Object editingItem;

    private final JComboBox comboBox;

    public ComboCellEditor(Object[] choices) {
        comboBox = new JComboBox(choices);
        // Added after the combo is built, so the first item the constructor selects fires no
        // action.
        comboBox.addActionListener(new ComboEditorAction(this, comboBox));
    }

    public void setSelectionListener(ComboValueListener listener) {
        this.selectionListener = listener;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Set before the selection below, because that selection may fire the combo's action
        // listener, and it must report this cell's value.
        editingItem = value;
        comboBox.setSelectedItem(value);
        return comboBox;
    }

    public Object getCellEditorValue() {
        // The chosen value, not the value the cell held when the edit began.
        return comboBox.getSelectedItem();
    }
}
