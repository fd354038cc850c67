package app.ui;

/**
 * Draws the cells of a GridModel; the model names one for each cell.
 */
public interface CellRenderer {
}
