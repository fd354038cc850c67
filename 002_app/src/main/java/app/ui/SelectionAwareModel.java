package app.ui;

/**
 * A grid's model that knows which of its rows are selected (ColumnSelectableTable asks it whether
 * the row of a column's selection is).
 */
public interface SelectionAwareModel {

    /** Whether the row is selected; the flag asks for the selection as it is being changed. */
    boolean isSelectedRow(int row, boolean adjusting);
}
