package app.ui;

/** A column an element table sorts its rows by: the column, its index in the table, the direction. */
public class SortColumn {

    public final TableColumnInfo columnInfo;
    /**
     * Kept as given; nothing here checks it against the table's columns.
     */
    public final int index;
    public final boolean ascending;

    public SortColumn(TableColumnInfo columnInfo, int index, boolean ascending) {
        this.columnInfo = columnInfo;
        this.index = index;
        this.ascending = ascending;
    }
}
