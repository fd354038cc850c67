package app.ui;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * The column header of a grid (ColumnSelectableTable), over the grid's column model.
 */
public class HeaderView extends JTableHeader {

    private static final long serialVersionUID = 1L;

    public HeaderView(JTable table, TableColumnModel columnModel) {
        super(columnModel);
        // The column model is given apart from the table, so the table is set here to link the
        // two.
        setTable(table);
    }
}
