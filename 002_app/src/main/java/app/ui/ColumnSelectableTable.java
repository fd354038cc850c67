/*
 * A table that also reports a column as selected whenever the model says the row at the column
 * selection's lowest index is selected. It installs a column model and a header view that are tied
 * to the owning editor controller.
 */
package app.ui;

import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

class ColumnSelectableTable extends BaseTable {

    private final EditorController owner;

    ColumnSelectableTable(EditorController owner, TableDataModel model) {
        super(model);
        this.owner = owner;
    }

    public boolean isColumnSelected(int columnIndex) {
        SelectionAwareModel selectionModel = (SelectionAwareModel)getModel();
        ListSelectionModel columnModel = getColumnModel().getSelectionModel();
        // The lowest selected column index is used as the row to test. It is -1 when no column is
        // selected.
        boolean rowSelected = selectionModel.isSelectedRow(
            columnModel.getMinSelectionIndex(),
            false);
        // A selected row makes every column report selected, whatever columnIndex is.
        return rowSelected
            ? true
            : columnModel.isSelectedIndex(columnIndex);
    }

    public void setRowHeight(int row, int rowHeight) {
        // The old height is read before the change so the event carries both the old and the new
        // value.
        int oldRowHeight = getRowHeight(row);
        super.setRowHeight(row, rowHeight);
        firePropertyChange("preferredWidth", oldRowHeight, rowHeight);
    }

    protected TableColumnModel createDefaultColumnModel() {
        return new EditorColumnModel(owner);
    }

    protected JTableHeader createDefaultTableHeader() {
        return new HeaderView(this, getColumnModel());
    }

    /**
     * Static accessor that gives other code the private owner.
     */
    static EditorController getOwner(ColumnSelectableTable table) {
        return table.owner;
    }

}
