package app.ui;

/**
 * The state of a column: the data of its rows (ColumnData).
 */
public class ColumnState {

    private final ColumnData columnData;

    public ColumnState(ColumnData columnData) {
        // The data is fixed for the state's life; other rows need a new state.
        this.columnData = columnData;
    }

    public ColumnData getColumnData() {
        return columnData;
    }
}
