package app.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Shows and edits the value of a property of an element in a table cell (CheckBoxCellEditor2): it
 * is the cell's renderer too (getRendererComponent), and it works on the element set on it.
 */
public abstract class PropertyCellEditor extends AbstractCellEditor implements TableCellEditor, TableCellRenderer {

    private static final long serialVersionUID = 1L;

    /**
     * Null until an element is set.
     */
    private EditedElement selection;

    /** The element whose property is edited; null while none is set. */
    public EditedElement getSelection() {
        return selection;
    }

    public void setSelection(EditedElement selection) {
        this.selection = selection;
    }

    /** Whether an element is set to work on. */
    public boolean hasElement() {
        // Both the edited element and the element it holds must be set.
        return selection != null && selection.getElement() != null;
    }

    /** The component that shows the value in a cell. */
    public abstract Component getRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column);

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // The same object renders and edits the cell, so both show the value alike and work on the
        // element set.
        return getRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    /** The name the editor is offered under; null for none. */
    public abstract String getLabel();

    /** The icon the editor is offered with; null for none. */
    public abstract Icon getIcon();
}
