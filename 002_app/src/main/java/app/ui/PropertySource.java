package app.ui;

import java.util.List;

/**
 * A source of named values: a value by its key, or a list of values by its key.
 */
public interface PropertySource {

    String getProperty(String key);

    List getList(String key);

    /** The text value of the key (getProperty). */
    default String getValue(String key) {
        // Only the text of the value. Sources that hold references override getReferenceValue as
        // well.
        return getProperty(key);
    }

    /** The model element the key's value refers to; null where the value is a text or none. */
    default ModelElement2 getReferenceValue(String key) {
        // By default no key refers to an element.
        return null;
    }
}
