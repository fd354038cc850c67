package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of shared objects, such as the attributes of a text style (an Integer there is a font
 * size in half-points, as Word counts it). A cache of unique objects takes each object once.
 */
public class ObjectCache {

    private final boolean unique;
    private final List<Object> objects = new ArrayList<Object>();

    public ObjectCache(boolean unique) {
        this.unique = unique;
    }

    public void add(Object object) {
        // In a unique cache, equals decides what counts as a duplicate, and each add scans the
        // whole list.
        if (!unique || !objects.contains(object)) {
            objects.add(object);
        }
    }

    public List<Object> getObjects() {
        // This is the live list, not a copy.
        return objects;
    }
}
