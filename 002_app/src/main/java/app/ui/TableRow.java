package app.ui;

/**
 * A row of a progress table (ProgressTableModel): the model knows its type, index and component.
 */
public interface TableRow {
}
