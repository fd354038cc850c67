package app.ui;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * A cell edit of an element table: undone or redone (the element's value by its own edit), the
 * table shows its rows again, and a renamed element tells the table's session.
 */
public class TableUpdateEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final JTable table;
    private final ValueChangeRecorder changes;

    public TableUpdateEdit(JTable table, ValueChangeRecorder changes) {
        this.table = table;
        this.changes = changes;
    }

    @Override
    public void undo() {
        // The superclass runs first, so an edit that cannot be undone throws before the table is
        // refreshed.
        super.undo();
        refresh();
    }

    @Override
    public void redo() {
        super.redo();
        refresh();
    }

    private void refresh() {
        // Only an AbstractTableModel can fire the change. Other models are not refreshed here.
        if (table != null && table.getModel() instanceof AbstractTableModel) {
            ((AbstractTableModel) table.getModel()).fireTableDataChanged();
        }
        // changes must not be null. The session hears only of a rename, and a missing session is
        // skipped.
        if (changes.isNameChanged() && changes.getSession() != null) {
            changes.getSession().onNameChanged();
        }
    }
}
