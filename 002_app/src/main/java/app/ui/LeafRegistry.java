package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The entries every ModelTree shows at its top, in the order they were registered. */
public final class LeafRegistry {

    private static final LeafRegistry INSTANCE = new LeafRegistry();

    private final List<LeafItem> leaves = new ArrayList<LeafItem>();

    private LeafRegistry() {
    }

    public static LeafRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(LeafItem leaf) {
        // Duplicates are skipped, but with no equals on LeafItem only the very same object counts
        // as already registered.
        if (!leaves.contains(leaf)) {
            leaves.add(leaf);
        }
    }

    public synchronized void unregister(LeafItem leaf) {
        // Removing an item that is not registered does nothing.
        leaves.remove(leaf);
    }

    public synchronized LeafItem[] getLeaves() {
        // A copy, so callers can iterate it while others register or unregister.
        return leaves.toArray(new LeafItem[leaves.size()]);
    }
}
