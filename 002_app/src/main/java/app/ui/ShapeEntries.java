package app.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A shape as a clipboard handler copies it (ShapeClipboardHandler): its name and its entries by key. */
public class ShapeEntries {

    private final String name;

    /**
     * LinkedHashMap: entries() gives entries in the order their keys were first asked for.
     */
    private final Map<String, ShapeEntry> entries = new LinkedHashMap<String, ShapeEntry>();

    public ShapeEntries(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The entry of the key, made empty where the shape has none yet. */
    public ShapeEntry getEntry(String key) {
        // A key always gives an entry: a missing one is made, kept and returned.
        ShapeEntry entry = entries.get(key);
        if (entry == null) {
            entry = new ShapeEntry(this, key);
            entries.put(key, entry);
        }
        return entry;
    }

    Iterator<ShapeEntry> entries() {
        return entries.values().iterator();
    }
}
