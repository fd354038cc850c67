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
}
