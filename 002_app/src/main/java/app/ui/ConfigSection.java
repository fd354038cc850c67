package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** One [section] of a settings file (ConfigFile): its keys and values in order. */
public class ConfigSection {

    private final String name;

    /**
     * Insertion order is kept and is the order flush writes; setting a key again keeps its place.
     */
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public ConfigSection(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        // String.valueOf stores a null value as the text "null", so a key once set never reads
        // back as null.
        values.put(key, String.valueOf(value));
    }

    Map<String, String> getValues() {
        return values;
    }
}
