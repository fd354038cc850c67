package app.ui;

/**
 * A table model of rows of values under named columns, as a subclass sets them (setData); it has
 * none until then. The base of the table models in package app.ui
 * (ProjectUsersTableModel), beside Swing's class of the same name.
 */
public abstract class AbstractTableModel extends javax.swing.table.AbstractTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * Empty rather than null, so the counts are 0 before setData.
     */
    private String[] columns = new String[0];

    private Object[][] rows = new Object[0][];

    /** Shows the rows (each an array of values, one a column) under the columns' names. */
    protected void setData(String[] columns, Object[][] rows) {
        this.columns = columns;
        this.rows = rows;
        // A structure change, not a data change, since the columns may change too; listeners read
        // the columns again.
        fireTableStructureChanged();
    }

    public int getRowCount() {
        return rows.length;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int column) {
        // A column past the names throws ArrayIndexOutOfBoundsException.
        return columns[column];
    }

    /** The row's value in the column; null where the row has fewer values. */
    public Object getValueAt(int row, int column) {
        Object[] values = rows[row];
        // Rows may be of different lengths; for example, a 2-value row gives null in column 3.
        return column < values.length ? values[column] : null;
    }
}
