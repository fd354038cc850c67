package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The converters registered for one property (PropertyMappings); each runs in the order added.
 */
public class ConverterSet {

    private final List<ValueConverter> converters = new ArrayList<ValueConverter>();

    public void add(ValueConverter converter) {
        converters.add(converter);
    }

    public ValueConverter[] getConverters() {
        // Each call returns a new array, so changing it leaves the registered converters as they
        // were.
        return converters.toArray(new ValueConverter[converters.size()]);
    }

    /**
     * Gives the same content as getConverters, in the order the converters were added.
     */
    public ValueConverter[] toArray() {
        return getConverters();
    }
}
