package app.ui;

import java.util.Properties;

/**
 * A store of string properties read from a properties resource (ResourceBackedConfig loads its
 * resource into one).
 */
public class PropertyStore extends Properties {

    private static final long serialVersionUID = 1L;

    /** The text stored under the key; null where none is (ModelElementData.readFrom). */
    public String getString(String key) {
        // Properties.getProperty gives only String values, so a key holding a child store reads as
        // null here.
        return getProperty(key);
    }

    /** The store kept under the key (a record of ModelElementData); null where none is. */
    public PropertyStore getChild(String key) {
        Object child = get(key);
        return child instanceof PropertyStore ? (PropertyStore) child : null;
    }

    /** The store kept under the key, made where there is none yet. */
    public PropertyStore createChild(String key) {
        // A key that holds text is not a child, so the text is replaced by a new empty store.
        PropertyStore child = getChild(key);
        if (child == null) {
            child = new PropertyStore();
            put(key, child);
        }
        return child;
    }
}
