package app.ui;

/** The grid of embedded content drawn inside a sub-process shape, row by row (SubProcessComponent). */
public class ContentGrid {

    private final GridCell[][] cells;

    public ContentGrid(GridCell[][] cells) {
        // A null grid becomes an empty one, so getCells never returns null.
        this.cells = cells == null ? new GridCell[0][] : cells;
    }

    public GridCell[][] getCells() {
        return cells;
    }
}
