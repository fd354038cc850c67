package app.ui;

import javax.swing.JTable;

/**
 * The table the editors' grids are built on (ColumnSelectableTable): a table over a TableDataModel.
 */
public class BaseTable extends JTable {

    private static final long serialVersionUID = 1L;

    /**
     * The table reads its rows and columns from the model it is given.
     */
    public BaseTable(TableDataModel model) {
        super(model);
    }
}
