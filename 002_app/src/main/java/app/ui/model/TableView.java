package app.ui.model;

import app.ui.ElementTableModel;
import app.ui.ElementTableView;

/**
 * The view of an element table as its session keeps it (ModelContext4.getTableView) and a column
 * layout change rebuilds it (ColumnLayoutChange). Not the database table chooser app.ui.TableView
 * of Generate Code From Database, which shares the simple name; ColumnLayoutChange imports this
 * one.
 */
public class TableView extends ElementTableView {

    private static final long serialVersionUID = 1L;

    /**
     * Takes the table model it shows; ColumnLayoutChange makes a new view rather than reusing the
     * old one.
     */
    public TableView(ElementTableModel model) {
        super(model);
    }
}
