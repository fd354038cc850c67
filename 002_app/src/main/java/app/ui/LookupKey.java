package app.ui;

/**
 * The kind of table a lookup reads (AbstractFileMapLookup): each kind has a table file of its own,
 * which a lookup names by the key (getFileName) and reads once.
 */
public class LookupKey {

    /** The table of sticky information that an element key may point into (ElementKeyParser). */
    public static final LookupKey STICKY = new LookupKey("sticky");

    private final String name;

    /**
     * No equals is defined, so two keys of one name are different keys to a map.
     */
    public LookupKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
