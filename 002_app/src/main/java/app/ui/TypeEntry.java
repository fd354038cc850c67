package app.ui;

/** A model type as an item of a list of types (ElementCellRenderer shows its name and icon). */
public class TypeEntry {

    public final String type;

    public TypeEntry(String type) {
        this.type = type;
    }

    /**
     * Gives the raw type name, null where none was given.
     */
    public String toString() {
        return type;
    }
}
