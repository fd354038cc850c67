package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds configuration entries, each a name and a value.
 */
public class ConfigPanel {

    private final List entries = new ArrayList();

    /** Adds an entry and gives it. */
    public ConfigEntry addEntry(String name, String value) {
        ConfigEntry entry = new ConfigEntry(this, name, value);
        entries.add(entry);
        return entry;
    }

    /** The value of the entry of that name, or null. */
    public String getValue(String name) {
        for (int i = 0; i < entries.size(); i++) {
            ConfigEntry entry = (ConfigEntry) entries.get(i);
            // Linear search; since addEntry allows duplicate names, the first entry of the name
            // wins.
            if (entry.getName().equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
