package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A table from the type names of one language to the type names of another. A name with no entry
 * maps to null.
 */
public class TypeNameMap {

    private final Map mappings = new HashMap();

    protected void addMapping(String from, String to) {
        // A later mapping for the same name replaces the earlier one. A null target reads the same
        // as no entry.
        mappings.put(from, to);
    }

    /** The type name the given name maps to, or null when it has no entry. */
    public String getMapping(String from) {
        return (String) mappings.get(from);
    }
}
