package app.ui;

/**
 * The rows of a column as its cell renderer (ColumnCellRenderer) shows them: the text of a row and
 * whether the row is highlighted.
 */
public interface ColumnData {

    String getLabel(int row);

    /**
     * The renderer asks for a row's text and its highlight separately, by the same row index.
     */
    boolean isHighlighted(int row);
}
