package app.ui;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the requirements of a RequirementIdManager's queue parents first: a requirement comes
 * after the requirements it is nested in (parentIds: each id to its parent's id, or to a marker for
 * a top-level one); otherwise by depth, then by id text, then by id.
 */
public class NodeOrderComparator implements Comparator {

    private final RequirementIdManager manager;
    private final Map parentIds;

    public NodeOrderComparator(RequirementIdManager manager, Map parentIds) {
        this.manager = manager;
        this.parentIds = parentIds;
    }

    public int compare(Object a, Object b) {
        Requirement left = (Requirement) a;
        Requirement right = (Requirement) b;
        // Depths lie between 0 and the map's size, so their difference cannot overflow.
        int byDepth = depthOf(left) - depthOf(right);
        if (byDepth != 0) {
            return byDepth;
        }
        int byNumber = UseCaseComparator.compareText(left.getNumber(), right.getNumber());
        // Ids break ties between equal numbers, so two requirements compare equal only when both
        // texts match.
        return byNumber != 0 ? byNumber : UseCaseComparator.compareText(left.getId(), right.getId());
    }

    /** How many queued requirements it is nested in (its parents outside the queue count as one). */
    private int depthOf(Requirement requirement) {
        int depth = 0;
        Object parent = parentIds.get(requirement.getId());
        // The size bound ends the walk on a cycle of ids. A non-String parent ends it too.
        // Example: {A→"B", B→marker} gives A depth 1 and B depth 0.
        while (parent instanceof String && depth < parentIds.size()) {
            depth++;
            parent = parentIds.get(parent);
        }
        return depth;
    }
}
