package app.ui;

/** How a user interface table is shown (its shape, UITableModel): the rows shown, the header and the grid. */
public interface TableView {

    void setRowCount(int rowCount);

    void setShowHeader(boolean showHeader);

    void setShowGrid(boolean showGrid);
}
