package app.ui;

/**
 * One sheet of a workbook: a grid of cells.
 */
public interface Sheet {

    int getRowCount();

    int getColumnCount();

    Cell getCell(int row, int column);
}
