package app.ui;

import java.util.Hashtable;

/**
 * The elements a dependency check has met, by key.
 */
public class ElementCache {

    /**
     * Hashtable refuses null keys and null values with a NullPointerException, and its access is
     * synchronized.
     */
    private final Hashtable table = new Hashtable();

    public Hashtable getTable() {
        return table;
    }

    private final Hashtable map = new Hashtable();

    /** Values the tool works out per key (positions of items, ...), kept for the run. */
    public Hashtable getMap() {
        return map;
    }
}
