package app.ui;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/** The rows of a table, each as the values of its columns in order. */
public class RowDataProvider {

    private final JTable table;

    private RowDataProvider(JTable table) {
        this.table = table;
    }

    public static RowDataProvider of(JTable table) {
        return new RowDataProvider(table);
    }

    /** The table's rows in view order (as getSelectedRow counts them). */
    public Object[][] getRows() {
        TableModel model = table.getModel();
        // The row count is the view's, so rows a filter hides are left out.
        Object[][] rows = new Object[table.getRowCount()][model.getColumnCount()];
        for (int row = 0; row < rows.length; row++) {
            // The view may be sorted; values are read at the model index so each row matches what
            // is shown.
            int modelRow = table.convertRowIndexToModel(row);
            for (int column = 0; column < rows[row].length; column++) {
                rows[row][column] = model.getValueAt(modelRow, column);
            }
        }
        return rows;
    }
}
