package app.ui;

import java.util.Enumeration;

/**
 * An array of items that is walked as an enumeration.
 */
public class ArraySource {

    Object[] items;

    public ArraySource(Object[] items) {
        this.items = items;
    }

    /** The items from the first; none while the array is null. */
    public Enumeration elements() {
        // The enumeration is given this source, so it reads items through the field.
        return new ArrayEnumeration(this);
    }
}
