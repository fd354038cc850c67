package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Where diagram nodes are active: the composite nodes activated in it and not deactivated since.
 */
public class NodeContext {

    private final List<CompositeDiagramNode> active = new ArrayList<CompositeDiagramNode>();

    void added(CompositeDiagramNode node) {
        // A node activated twice is kept once, at its first position.
        if (!active.contains(node)) {
            active.add(node);
        }
    }

    void removed(CompositeDiagramNode node) {
        // Removing a node that is not active does nothing.
        active.remove(node);
    }

    /** The nodes active in this context, in the order they were activated. */
    public CompositeDiagramNode[] getActiveNodes() {
        // A copy; changing it leaves the context as it is.
        return active.toArray(new CompositeDiagramNode[active.size()]);
    }
}
