package app.ui;

/**
 * What converts the values that a BarsDelegate is given to map.
 */
public interface Bars {

    /**
     * Called for each value the delegate is given before it is mapped.
     */
    MappedValue convert(MappedValue value);
}
