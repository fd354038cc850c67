package app.ui;

/** One entry of a copied shape (ShapeEntries.getEntry): its key and value, the shape it is of. */
public class ShapeEntry {

    /**
     * Package-private and final: the clipboard transfer reads the owner's name through it.
     */
    final ShapeEntries owner;

    final String key;

    private Object value;

    ShapeEntry(ShapeEntries owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
