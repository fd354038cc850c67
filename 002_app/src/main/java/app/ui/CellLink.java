package app.ui;

/**
 * A link from one cell of a workbook to another.
 */
public interface CellLink {

    /**
     * The link runs from this cell to getTarget.
     */
    Cell getSource();

    Cell getTarget();
}
