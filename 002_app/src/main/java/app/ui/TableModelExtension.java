package app.ui;

/**
 * A table model whose rows can be counted and moved one place up or down (the order buttons of a
 * table of attributes).
 */
public interface TableModelExtension {

    /**
     * The number of rows the moves work over.
     */
    int getSize();

    /** Swaps the row with the next one. */
    void moveDown(int index);

    /** Swaps the row with the one before. */
    void moveUp(int index);
}
