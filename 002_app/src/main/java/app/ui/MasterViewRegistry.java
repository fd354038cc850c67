package app.ui;

import java.util.Hashtable;
import java.util.Map;

/** The master views a refactoring has met, by id. */
public class MasterViewRegistry {

    /**
     * A Hashtable: each call is synchronized, and null keys and values are rejected.
     */
    private final Map map = new Hashtable();

    public Map getMap() {
        return map;
    }

    public void clear() {
        map.clear();
    }
}
