package app.ui;

/**
 * A model found by address (ProjectController.findModel): its id and name, its node, the index
 * that lists it (null for one inside another model's file), the path to it from its file's node,
 * the archive entry it was read from and the address it was found under.
 */
public class ModelResult {

    public final String id;
    public final String name;
    public final ModelNode node;
    public final MetaModelClass index;
    public final ModelPath parentPath;
    public final String entryName;
    public final String address;

    public ModelResult(String id, String name, ModelNode node, MetaModelClass index, ModelPath parentPath, String entryName, String address) {
        this.id = id;
        this.name = name;
        this.node = node;
        this.index = index;
        this.parentPath = parentPath;
        this.entryName = entryName;
        this.address = address;
    }

    private ModelItem[] items;

    /** What an ORM generation works on (ModelBuilder): the items of its elements and their packages. */
    public ModelResult(ModelItem[] items) {
        // Every address field stays null; only the items are set.
        this(null, null, null, null, null, null, null);
        // Only the array is copied, here and in getItems, and the items themselves are shared.
        // Passing null items throws.
        this.items = items.clone();
    }

    /** The items of a generation's model; null for a model found by address. */
    public ModelItem[] getItems() {
        return items == null ? null : items.clone();
    }
}
