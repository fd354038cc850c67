package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The nodes a collection still has to resolve (ElementCollector), in the order they came. */
public class NodeQueue {

    private final List<ElementNode> nodes = new ArrayList<ElementNode>();

    public void add(ElementNode node) {
        nodes.add(node);
    }

    /** Takes every node waiting, in order; an empty array when none waits. */
    public ElementNode[] takeAll() {
        // The nodes are copied first and then cleared, so nodes added while the caller works on
        // the result wait for the next call.
        ElementNode[] taken = nodes.toArray(new ElementNode[nodes.size()]);
        nodes.clear();
        return taken;
    }
}
