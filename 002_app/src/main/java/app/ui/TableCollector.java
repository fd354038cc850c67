package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chosen tables of a Generate Code From Database wizard into the model: a DBTable a
 * table, in the target model (else at the top of the project), with a DBColumn for each of its
 * chosen columns (all where none is chosen).
 */
public class TableCollector {

    private ModelElement2[] tables = new ModelElement2[0];

    /**
     * The elements built (the tables). chosenOnly builds the chosen tables (TableItem.isSelected);
     * else every table of the database model. The diagram and monitor are not used.
     */
    public ModelElement2[] buildTables(DatabaseModel databaseModel, ProjectOptions options, Project2 project,
            boolean chosenOnly, ModelElement2 targetModel, Diagram2 targetDiagram, FeedbackMonitor monitor) {
        ModelRepository2 repository = project.getModelRepository();
        List<ModelElement2> built = new ArrayList<ModelElement2>();
        for (Object next : databaseModel.getTables()) {
            // Entries that are not TableItems are skipped.
            if (!(next instanceof TableItem)) {
                continue;
            }
            TableItem item = (TableItem) next;
            if (chosenOnly && !item.isSelected()) {
                continue;
            }
            // The flag is true only when there is no target model to add the table to.
            ModelElement2 table = repository.createElement("DBTable", targetModel == null);
            table.setName(item.getName());
            if (targetModel != null) {
                targetModel.addChild(table);
            }
            // An empty column selection means every column of the table.
            List<String> columns = item.getSelectedColumns().isEmpty() ? item.getColumns() : item.getSelectedColumns();
            for (String name : columns) {
                ModelElement2 column = repository.createElement("DBColumn", false);
                column.setName(name);
                table.addChild(column);
            }
            built.add(table);
        }
        // Each call replaces the previous result; a build that made nothing leaves an empty array.
        tables = built.toArray(new ModelElement2[built.size()]);
        return tables;
    }

    /** The tables the last build made. */
    public ModelElement2[] getTables() {
        return tables;
    }
}
