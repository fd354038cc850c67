package app.ui;

/**
 * Where a progress table shows what: the column of the rows' values (their progress bars while
 * they are validated).
 */
public class ProgressTableColumns {

    /**
     * A column index of the table model, passed as is to fireTableCellUpdated.
     */
    final int valueColumn;

    public ProgressTableColumns(int valueColumn) {
        this.valueColumn = valueColumn;
    }
}
