package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Synchronizes database tables to classes: a class of the table's name beside the table, with an
 * attribute for each column. A table without a name cannot be synchronized.
 */
public class SynchronizeHelper {

    private ModelElement2[] unsynchronized = new ModelElement2[0];

    /** The classes made; the tables that could not be synchronized are kept (getUnsynchronized). */
    public ModelElement2[] synchronize(ModelElement2[] tables) {
        List<ModelElement2> classes = new ArrayList<ModelElement2>();
        List<ModelElement2> failed = new ArrayList<ModelElement2>();
        for (ModelElement2 table : tables) {
            ModelRepository2 repository = table.getModelRepository();
            // A table with no name, an empty name or no repository is skipped, and
            // getUnsynchronized reports it.
            if (table.getName() == null || table.getName().length() == 0 || repository == null) {
                failed.add(table);
                continue;
            }
            ModelElement2 parent = table.getParent();
            // The flag is true only for a parentless table, the one case where the new class is
            // added under nothing.
            ModelElement2 type = repository.createElement("Class", parent == null);
            type.setName(table.getName());
            if (parent != null) {
                parent.addChild(type);
            }
            for (ModelElement2 column : table.getChildren()) {
                // Only DbColumn children become attributes, each named after its column. Other
                // children are ignored.
                if (column instanceof DbColumn) {
                    ModelElement2 attribute = repository.createElement("Attribute", false);
                    attribute.setName(column.getName());
                    type.addChild(attribute);
                }
            }
            classes.add(type);
        }
        // Replaced on every call, so it holds the failures of the last call only. A null tables
        // array throws before this.
        unsynchronized = failed.toArray(new ModelElement2[failed.size()]);
        return classes.toArray(new ModelElement2[classes.size()]);
    }

    public ModelElement2[] getUnsynchronized() {
        return unsynchronized;
    }
}
