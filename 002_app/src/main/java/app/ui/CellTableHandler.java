package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * The rows of a Zachman cell tab's table: the elements of the working cell's container (name and
 * type). A new element of the tab's kind joins the container.
 */
public class CellTableHandler extends AbstractTableModel implements ModelCreator {

    private final AbstractZachmanCellView view;

    public CellTableHandler(AbstractZachmanCellView view) {
        this.view = view;
    }

    /**
     * Read again on every call, so the row count and values always follow the container as it is
     * now; with no cell or no container the table has no rows.
     */
    private ModelElement2[] rows() {
        ZachmanCell cell = view.getCellModel();
        MetaModelElement container = cell == null ? null : view.findContainer(cell);
        return container == null ? new ModelElement2[0] : container.getElements();
    }

    public int getRowCount() {
        return rows().length;
    }

    public int getColumnCount() {
        return 2;
    }

    public String getColumnName(int column) {
        return Localizer.getInstance().translate(column == 0 ? "Name" : "Type");
    }

    public Object getValueAt(int row, int column) {
        ModelElement2 element = rows()[row];
        return column == 0 ? element.getName() : element.getModelType();
    }

    /** Makes an element of the tab's kind in the working cell's container. */
    public void createModel() {
        ZachmanCell cell = view.getCellModel();
        // Unlike rows(), this passes the cell on without a null check, so a working cell is
        // expected here.
        MetaModelElement container = view.findContainer(cell);
        if (container != null) {
            container.add(cell.getModelRepository().createElement(view.getCellName()));
            // Reports all rows as changed, because the index of the added row is not taken here.
            fireTableDataChanged();
        }
    }
}
