package app.ui;

/**
 * A cell that holds nothing, at a row and column (such as one outside a sheet's bounds).
 */
public class EmptyCell implements Cell {

    private final int row;

    private final int column;

    public EmptyCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * Blank text, so an empty cell shows nothing wherever it is displayed.
     */
    public String toString() {
        return "";
    }
}
