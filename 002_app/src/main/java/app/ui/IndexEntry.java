package app.ui;

/** A model a .modelIndices file lists (MetaModelClass.findIndexEntry): its id, name, type and file. */
public class IndexEntry {

    /**
     * The fields are final and set once, in the constructor.
     */
    public final String id;
    /** The model's name, or null where the index holds none. */
    public final String name;
    public final String type;
    /** The model's file, relative to the index's folder. */
    public final String path;

    public IndexEntry(String id, String name, String type, String path) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.path = path;
    }
}
