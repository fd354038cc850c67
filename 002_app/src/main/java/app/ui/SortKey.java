package app.ui;

/**
 * What a sorted item (SortableItem) is filed under: the key of its entry and the position id of
 * the header it belongs to.
 */
public final class SortKey {

    private final String key;
    private final int id;

    public SortKey(String key, int id) {
        this.key = key;
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public int getId() {
        return id;
    }

    public boolean equals(Object other) {
        // String.valueOf turns a null key into the text "null", so SortKey(null, 1) equals
        // SortKey("null", 1).
        return other instanceof SortKey && ((SortKey) other).id == id
                && String.valueOf(((SortKey) other).key).equals(String.valueOf(key));
    }

    public int hashCode() {
        // Hashes the same text that equals compares, so equal keys hash alike.
        return String.valueOf(key).hashCode() * 31 + id;
    }
}
