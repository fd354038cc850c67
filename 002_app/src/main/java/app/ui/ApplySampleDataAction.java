/*
 * Adds a sample file-listing layout to a table diagram element when the plugin action runs. The
 * action builds four columns with four cells each, adds them to the table, then sets the row
 * count, header, grid and column widths through SampleDataBuilder. All of these steps happen
 * between creating a CompoundEdit and calling end() on it, so they are grouped as one edit.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ApplySampleDataAction extends ActionBase {

    private final UITableModel diagramElement;
    private final ModelRepository2 repository;
    private final DataTableModel table;
    private final TableView tableView;
    private final SampleDataBuilder owner;

    ApplySampleDataAction(SampleDataBuilder owner, UITableModel diagramElement, ModelRepository2 repository, DataTableModel table, TableView tableView) {
        this.owner = owner;
        this.diagramElement = diagramElement;
        this.repository = repository;
        this.table = table;
        this.tableView = tableView;
    }

    public void performAction(VPAction action, VPContext context,
            ActionEvent event) {
        // The guard runs before the CompoundEdit is created, so when applying is not allowed no
        // edit is opened and nothing changes.
        if (!SampleDataBuilder.canApply(owner)) {
            return;
        }
        //Apply the sample data to the table
        CompoundEdit edit = new CompoundEdit();
        // The descriptor ties the grouped edit to the target element under the label "Apply Sample
        // Data".
        edit.add(new MenuItemDescriptor(diagramElement, "Apply Sample Data", 0));
        edit.setKind(0);
        //Create the four columns
        TableColumn fileNameColumn = SampleDataBuilder.createColumn(owner, repository, "Name");
        TableColumn dataModifiedColumn = SampleDataBuilder.createColumn(owner, repository, "Data modified");
        TableColumn dataTypeColumn = SampleDataBuilder.createColumn(owner, repository, "Type");
        TableColumn dataSizeColumn = SampleDataBuilder.createColumn(owner, repository, "Size");
        //Populate the name column with sample file names
        ColumnCells fileNameColumnCells = fileNameColumn.getCells();
        // The name column gets exactly four cells, one per row, to match the row count of 4 set
        // after the columns are added.
        fileNameColumnCells.add(SampleDataBuilder.createCell(owner, repository, "File 1"));
        fileNameColumnCells.add(SampleDataBuilder.createCell(owner, repository, "File 2"));
        fileNameColumnCells.add(SampleDataBuilder.createCell(owner, repository, "File 3"));
        fileNameColumnCells.add(SampleDataBuilder.createCell(owner, repository, "..."));
        //The other columns get empty cells
        ColumnCells dataModifiedColumnCells = dataModifiedColumn.getCells();
        // The other three columns each get four empty-text cells, so every column has the same
        // number of cells as the name column.
        dataModifiedColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataModifiedColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataModifiedColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataModifiedColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        ColumnCells dataTypeColumnCells = dataTypeColumn.getCells();
        dataTypeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataTypeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataTypeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataTypeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        ColumnCells dataSizeColumnCells = dataSizeColumn.getCells();
        dataSizeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataSizeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataSizeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        dataSizeColumnCells.add(SampleDataBuilder.createCell(owner, repository, ""));
        //Add columns to the table
        table.addColumn(fileNameColumn);
        table.addColumn(dataModifiedColumn);
        table.addColumn(dataTypeColumn);
        table.addColumn(dataSizeColumn);
        // This value must match the number of cells added to each column above; adding a sample
        // row means adding a cell to all four columns and raising this number.
        SampleDataBuilder.setRowCount(owner, tableView, 4);
        SampleDataBuilder.setShowHeader(owner, tableView, false);
        SampleDataBuilder.setShowGrid(owner, tableView, false);
        //Set the table column widths
        SampleDataBuilder.setColumnWidth(owner, fileNameColumn, 80);
        SampleDataBuilder.setColumnWidth(owner, dataModifiedColumn, 100);
        SampleDataBuilder.setColumnWidth(owner, dataTypeColumn, 80);
        SampleDataBuilder.setColumnWidth(owner, dataSizeColumn, 200);
        // Closes the compound edit only after every column, cell and view setting has been
        // applied.
        edit.end();
    }

}
