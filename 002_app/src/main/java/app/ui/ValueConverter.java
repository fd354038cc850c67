package app.ui;

/**
 * Writes one property to XML in a way of its own (ModelPropertyWriter2, through a ConverterSet);
 * answers whether it wrote it, so the default writing is left out.
 */
public interface ValueConverter {

    /**
     * Answer true only when this converter wrote the property; false lets the default writing run.
     */
    boolean convert(String key, ModelProperty property, Object value, XmlElement target, WriteContext2 context);

    /**
     * Reads the property from the XML in a way of its own (SimpleXmlPropertyLoader); answers
     * whether it read it. A converter that only writes reads nothing, so the default reading runs.
     */
    default boolean convert(String key, ModelProperty property, XmlElement source, ValueTarget target) {
        // Reading nothing by default passes every property on to the default reading.
        return false;
    }
}
