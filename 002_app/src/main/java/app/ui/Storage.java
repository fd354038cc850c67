package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A storage of named entries (StorageEntry), such as the parts of a packed file kept in memory;
 * an entry joins the storage it is made for.
 */
public class Storage {

    private final List<StorageEntry> entries = new ArrayList<StorageEntry>();

    /**
     * Entries join only through the StorageEntry constructor, and a second entry of the same name
     * is kept as well.
     */
    void addEntry(StorageEntry entry) {
        entries.add(entry);
    }

    /** The entry of the name, or null. */
    public StorageEntry getEntry(String name) {
        for (StorageEntry entry : entries) {
            // Where names repeat, the entry added first wins.
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    public List<StorageEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
