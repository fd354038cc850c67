package app.ui;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The settings of an editable table of rows (TaggedValuePanel): a key typed in a cell starts its
 * editor, an open edit is committed when the table loses focus, and whole rows are selected.
 */
class TableSupport {

    void install(JTable table) {
        // A key typed in a cell starts the editor and gives it the focus.
        table.setSurrendersFocusOnKeystroke(true);
        // A client property JTable reads to commit an open edit when focus leaves the table.
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        table.setRowSelectionAllowed(true);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Columns cannot be dragged, so column indexes stay fixed.
        table.getTableHeader().setReorderingAllowed(false);
    }
}
