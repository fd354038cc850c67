package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Values stored under full names (NameFormatter.join of a name space and an entry): what the
 * diagram actions' runs store and their name resolvers read back.
 */
public class ValueService {

    private final Map<String, String> values = new HashMap<String, String>();

    public void setValue(String name, String value) {
        // Storing null removes the name, so getValue then gives null, as if never stored.
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    /** The value stored under the name; null where none is. */
    public String getValue(String name) {
        return values.get(name);
    }
}
