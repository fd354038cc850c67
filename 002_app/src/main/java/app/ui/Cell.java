package app.ui;

/**
 * One cell of a sheet (a row and column position holding a value). The kinds of cell
 * (numeric, diagram, empty) add what they hold.
 */
public interface Cell {
}
