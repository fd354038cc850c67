package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Version numbers, kept sorted from the lowest to the highest.
 */
class VersionTable {

    private final List entries = new ArrayList();

    void add(String version) {
        entries.add(new VersionEntry(version));
        // Sorted again on every add, so getLatest can take the last entry.
        Collections.sort(entries, new VersionComparator(this));
    }

    /** The highest version, or null when there is none. */
    String getLatest() {
        return entries.isEmpty() ? null : ((VersionEntry) entries.get(entries.size() - 1)).value;
    }
}
