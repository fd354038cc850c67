package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The project entries (ModelEntry) a plug-in model holds, in the order they were added. */
public class ModelEntryStore {

    private final List<ModelEntry> entries = new ArrayList<ModelEntry>();

    public void add(ModelEntry entry) {
        // Null and equal entries are ignored, so each entry appears once, at the place where it
        // was first added.
        if (entry != null && !entries.contains(entry)) {
            entries.add(entry);
        }
    }

    public boolean remove(ModelEntry entry) {
        return entries.remove(entry);
    }

    public ModelEntry[] getEntries() {
        // Returns a new array; changing it does not change the store.
        return entries.toArray(new ModelEntry[entries.size()]);
    }
}
