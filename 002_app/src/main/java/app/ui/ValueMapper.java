package app.ui;

/**
 * Turns a value into another (BarsDelegate hands each value to its Bars).
 */
public interface ValueMapper {

    MappedValue map(MappedValue value);

    /**
     * The number of a coded value written by name (SimpleXmlPropertyLoader), by the owner's model
     * type and the property's name; null where the mapper knows no such name, and the value is
     * read as the number it is written as.
     */
    default Object toInteger(String modelType, String propertyName, String name) {
        // By default no name is known, so every coded value is read as the number written.
        return null;
    }
}
