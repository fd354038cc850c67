package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A user interface table's Apply Sample Data (ApplySampleDataAction), on the table shape's menu:
 * makes the table's sample columns and cells in the diagram's repository and sets how the shape
 * shows them, where the diagram may be changed.
 */
class SampleDataBuilder {

    /**
     * The shape whose menu is built; every setting the action makes lands on it.
     */
    private final UITableModel shape;

    SampleDataBuilder(UITableModel shape) {
        this.shape = shape;
    }

    /** Adds Apply Sample Data to the menu, where the shape's model element is a table; off where the diagram may not change. */
    void addItems(JPopupMenu menu) {
        // No item at all for a shape whose element is not a data table.
        if (!(shape.getModelElement() instanceof DataTableModel)) {
            return;
        }
        // The action is given this builder, so the static callbacks below reach this shape.
        final ApplySampleDataAction action = new ApplySampleDataAction(this, shape, shape.getModelRepository(),
                (DataTableModel) shape.getModelElement(), null);
        JMenuItem item = new JMenuItem(Localizer.getInstance().translate("Apply Sample Data"));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                action.performAction(null, null, event);
            }
        });
        // The enabled state is decided once, when the menu is built; where the diagram may not
        // change the item is still added, but greyed.
        item.setEnabled(canApply(this));
        menu.add(item);
    }

    /** True where the table's diagram may be changed. */
    static boolean canApply(SampleDataBuilder builder) {
        Diagram2 diagram = builder.shape.getDiagram();
        // A shape on no diagram may never be changed.
        return diagram != null && EditPermissions.canEdit(diagram);
    }

    /** A new column of the name, to be added to the table. */
    static TableColumn createColumn(SampleDataBuilder builder, ModelRepository2 repository, String name) {
        // The column is only made in the repository; the caller adds it to the table.
        TableColumn column = (TableColumn) repository.createElement(TableColumn.MODEL_TYPE, false);
        column.setName(name);
        return column;
    }

    /** A new cell with the text, to be added to a column. */
    static ModelElement2 createCell(SampleDataBuilder builder, ModelRepository2 repository, String text) {
        ModelElement2 cell = repository.createElement(ColumnCells.CELL_TYPE, false);
        cell.setName(text);
        return cell;
    }

    /** Sets how the builder's table shape shows its rows; the action's table view (none here) is not the shape. */
    static void setRowCount(SampleDataBuilder builder, TableView view, int rowCount) {
        // The view argument is ignored: every display setting goes to the builder's shape.
        builder.shape.setRowCount(rowCount);
    }

    static void setShowHeader(SampleDataBuilder builder, TableView view, boolean showHeader) {
        builder.shape.setShowHeader(showHeader);
    }

    static void setShowGrid(SampleDataBuilder builder, TableView view, boolean showGrid) {
        builder.shape.setShowGrid(showGrid);
    }

    static void setColumnWidth(SampleDataBuilder builder, TableColumn column, int width) {
        // The width is kept on the column's element, not on the shape.
        column.setWidth(width);
    }
}
