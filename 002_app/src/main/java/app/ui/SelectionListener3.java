package app.ui;

/** Told which rows of a RowSource are selected (the indices; null for none). */
public interface SelectionListener3 {

    /**
     * Implementations must accept null indices; null means no row is selected.
     */
    void onSelectionChanged(RowSource source, int[] indices);
}
