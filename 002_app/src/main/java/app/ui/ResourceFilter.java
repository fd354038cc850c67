package app.ui;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * What a collection of a refactoring's objects has met (ElementCollector): one node for each object,
 * by its id (ModelHelper.getIdOf), the queue of nodes still to be resolved, and the ids of the
 * objects chosen for it: each is accepted, and restricted where it is taken without what it holds
 * (standalone). The project the refactoring works in keeps the filter of the run
 * (Project2.getResourceFilter, which v.ModelNode asks).
 */
public class ResourceFilter {

    private final Hashtable nodes = new Hashtable();
    private final NodeQueue queue = new NodeQueue();
    private final Set<String> accepted = new HashSet<String>();
    /**
     * Restricted ids are always also accepted, because accept is the only method that writes
     * either set.
     */
    private final Set<String> restricted = new HashSet<String>();

    /** The collected nodes by id. */
    public Hashtable getNodes() {
        return nodes;
    }

    public NodeQueue getQueue() {
        return queue;
    }

    /** True when a node was collected for the id. */
    public boolean contains(String id) {
        // Hashtable.containsKey throws on a null key, so a null id is answered false first.
        return id != null && nodes.containsKey(id);
    }

    /** Accepts the object of the id; restricted, it is taken without what it holds. */
    public void accept(String id, boolean restrictedToItself) {
        // A null id is ignored, so accepts, isRestricted and includes are all false for null.
        if (id != null) {
            accepted.add(id);
            // A later accept overrides an earlier one: accepting without restriction lifts an
            // earlier restriction.
            if (restrictedToItself) {
                restricted.add(id);
            } else {
                restricted.remove(id);
            }
        }
    }

    /** True when the object of the key was chosen. */
    public boolean accepts(String key) {
        return key != null && accepted.contains(key);
    }

    /** True when the object of the key is taken without what it holds. */
    public boolean isRestricted(String key) {
        return key != null && restricted.contains(key);
    }

    /** True when the object of the key is taken with all it holds. */
    public boolean includes(String key) {
        // Example: after accept(id, true), accepts is true and includes is false; after a later
        // accept(id, false), includes is true.
        return accepts(key) && !isRestricted(key);
    }
}
