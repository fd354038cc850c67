package app.ui;

/**
 * An element type in a list of types, shown by its label.
 */
public class TypeItem {
    private final String type;

    public TypeItem(String type) {
        this.type = type;
    }

    /** The type name, for example "AssociationEnd". */
    public String getType() {
        return type;
    }

    public String toString() {
        // The list shows the translated label; getType keeps the raw name for lookups.
        return TypeLabels.getInstance().typeDisplayName(type);
    }
}
