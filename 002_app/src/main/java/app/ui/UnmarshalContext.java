package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects read while unmarshalling, in the order the converters registered them.
 */
class UnmarshalContext {

    /**
     * Keeps duplicates and registration order, and nothing here ever removes an entry.
     */
    private final List<Object> objects = new ArrayList<Object>();

    /** Adds an object that was read. */
    public void register(Object object) {
        objects.add(object);
    }
}
