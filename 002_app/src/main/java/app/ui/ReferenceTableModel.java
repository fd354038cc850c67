package app.ui;

import javax.swing.table.AbstractTableModel;

/** The rows of the reference table (ReferenceTablePanel), in four columns: kind, label, value, description. */
public class ReferenceTableModel extends AbstractTableModel {

    /**
     * Header keys are translated on each call, and their order must match the cases in getValueAt.
     */
    private static final String[] COLUMNS = { "Type", "Name", "Reference", "Description" };

    private ReferenceRow[] rows;

    /** Null clears the table. */
    public void setRows(ReferenceRow[] rows) {
        // Fires no table event, so whoever sets the rows must also tell the table they changed.
        this.rows = rows;
    }

    public int getRowCount() {
        return rows == null ? 0 : rows.length;
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return Localizer.getInstance().translate(COLUMNS[column]);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows are non-null here, because getRowCount reports 0 when they are null.
        ReferenceRow row = rows[rowIndex];
        switch (columnIndex) {
        case 0:
            return row.getKind();
        case 1:
            return row.getLabel();
        case 2:
            return row.getValue();
        // Column 3, the last one.
        default:
            return row.getDescription();
        }
    }
}
