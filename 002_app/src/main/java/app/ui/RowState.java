package app.ui;

/**
 * How a laid-out row of a flow-of-events editor is drawn (RowLayout.getRowFlags): its flag bits
 * (root, folder under the anchor, highlighted, current, marked, ...) and, per column, bit 1 where
 * the cell is selected.
 */
public class RowState {

    public int flags;

    /**
     * Three columns; bit 1 of an entry marks that column's cell selected.
     */
    public final int[] cells = new int[3];
}
