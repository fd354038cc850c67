package app.ui;

/**
 * A column shown in a table: its state (ColumnState), which its cell renderer (ColumnCellRenderer)
 * reads the rows from.
 */
public interface ColumnModel {

    ColumnState getColumnState();

    /**
     * Same as calling getColumnState on the model; a null model throws NullPointerException.
     */
    static ColumnState stateOf(ColumnModel model) {
        return model.getColumnState();
    }
}
