package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The values an activity passes into the component it runs (ProcessActivity.getComponentData). */
public class ComponentData {

    private final List<ComponentEntry> entries = new ArrayList<ComponentEntry>();

    public void add(ComponentEntry entry) {
        entries.add(entry);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public ComponentEntry[] getComponents() {
        // A copy in a new array, in the order the entries were added; empty, not null, when there
        // are none.
        return entries.toArray(new ComponentEntry[entries.size()]);
    }
}
