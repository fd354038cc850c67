package app.ui;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the elements of a BpidManager's queue parents first: an element comes after the elements
 * it is nested in (parentsById: each key to its parent's key, or to a marker for a top-level one);
 * otherwise by depth, then by id text, then by key.
 */
public class ElementOrder implements Comparator {

    private final BpidManager manager;
    private final Map parentsById;

    public ElementOrder(BpidManager manager, Map parentsById) {
        this.manager = manager;
        this.parentsById = parentsById;
    }

    public int compare(Object a, Object b) {
        BpmnElement left = (BpmnElement) a;
        BpmnElement right = (BpmnElement) b;
        // Depth is bounded by the map's size, so this subtraction cannot overflow.
        int byDepth = depthOf(left) - depthOf(right);
        if (byDepth != 0) {
            return byDepth;
        }
        int byName = UseCaseComparator.compareText(left.getDefaultName(), right.getDefaultName());
        // Where names compare equal, the key breaks the tie, so two distinct elements rarely
        // compare as 0.
        return byName != 0 ? byName : UseCaseComparator.compareText(left.getKey(), right.getKey());
    }

    private int depthOf(BpmnElement element) {
        int depth = 0;
        Object parent = parentsById.get(element.getKey());
        // The walk stops at a non-String parent (top level) or after as many steps as the map has
        // entries, so a cycle in parentsById cannot loop forever. For example, "a" mapped to "b"
        // and "b" mapped to a non-String value gives "a" depth 1 and "b" depth 0.
        while (parent instanceof String && depth < parentsById.size()) {
            depth++;
            parent = parentsById.get(parent);
        }
        return depth;
    }
}
