package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The child nodes of a group node (GroupNode), in the order they were added. They are written to
 * and read from the node's state stream (save, load) and taken as a Snapshot.
 */
public class ChildStore {

    private final DiagramElement owner;
    private final List<ActivityNode> nodes = new ArrayList<ActivityNode>();

    public ChildStore(DiagramElement owner) {
        this.owner = owner;
    }

    /** Adds the node once; adding it again changes nothing. */
    public void add(ActivityNode node) {
        // Null is ignored and contains keeps a node from being added twice; the owner is marked
        // modified only on a real addition.
        if (node != null && !nodes.contains(node)) {
            nodes.add(node);
            owner.modified();
        }
    }

    public void remove(ActivityNode node) {
        // Only an actual removal marks the owner modified.
        if (nodes.remove(node)) {
            owner.modified();
        }
    }

    public Iterator iterator() {
        // Iterates over a copy, so add and remove during the iteration do not disturb it.
        return new ArrayList<ActivityNode>(nodes).iterator();
    }

    public ActivityNode[] toArray() {
        return nodes.toArray(new ActivityNode[nodes.size()]);
    }

    public Snapshot snapshot() {
        return new Snapshot(toArray());
    }

    /** Writes the children the snapshot holds: their count, then each node. */
    public void save(ModelStream stream, Snapshot origin) {
        // Writes the snapshot's nodes, not the current list. For example, 3 nodes give the int 3
        // and then 3 objects.
        ActivityNode[] saved = origin.getNodes();
        stream.writeInt(saved.length);
        for (int i = 0; i < saved.length; i++) {
            stream.writeObject(saved[i]);
        }
    }

    /**
     * Reads back the children save wrote and makes them the group's children. The current
     * snapshot says which nodes the group holds now: a node that is not read back leaves the
     * group, one read back that it does not hold joins it.
     */
    public void load(ModelStream stream, Snapshot current) {
        // Reads exactly as many objects as the count save wrote before them.
        int count = stream.readInt();
        List<ActivityNode> loaded = new ArrayList<ActivityNode>(count);
        for (int i = 0; i < count; i++) {
            loaded.add((ActivityNode) stream.readObject());
        }
        // Compared before the list is replaced. Current {a, b} and loaded {b, a} have the same
        // size and contents, so the owner is not marked modified.
        boolean changed = loaded.size() != current.getNodes().length || !current.asList().containsAll(loaded);
        // Replaced in every case, so the order follows the stream even when nothing changed.
        nodes.clear();
        nodes.addAll(loaded);
        if (changed) {
            owner.modified();
        }
    }
}
