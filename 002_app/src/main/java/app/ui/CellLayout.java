package app.ui;

/**
 * How a cell of a diagram grid is laid out.
 */
public interface CellLayout {
}
