package app.ui;

/**
 * The grid of a Zachman framework as its cell panels see it: the cell chosen now, and moves of
 * that choice to the neighbouring cells.
 */
public interface ZachmanGrid {

    ZachmanCell getCell();

    void moveUp();

    void moveDown();

    void moveLeft();

    void moveRight();

    /** The diagram of the chosen cell, its first sub-diagram; null where it has none. */
    default CellDiagram getDiagram() {
        ZachmanCell cell = getCell();
        // A new CellDiagram is made on each call, so two calls give different wrappers around the
        // same diagram.
        Diagram2[] diagrams = cell == null ? new Diagram2[0] : cell.toSubDiagramArray();
        return diagrams.length == 0 ? null : new CellDiagram(diagrams[0]);
    }
}
