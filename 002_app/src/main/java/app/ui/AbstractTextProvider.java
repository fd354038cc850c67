package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts kept under keys; a key that holds none gives its default.
 */
public abstract class AbstractTextProvider {

    /**
     * Holds only Strings; get casts what it finds.
     */
    private final Map values = new HashMap();

    /** The text stored under the key, or the key's default where none is stored. */
    public String get(String key) {
        String value = (String) values.get(key);
        // A stored null counts as none, so put(key, null) brings the default back.
        return value != null ? value : getDefaultValue(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    /** The text of a key that holds none; none unless a subclass gives one. */
    public String getDefaultValue(String key) {
        return null;
    }
}
