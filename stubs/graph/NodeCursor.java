/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.List;

/** Walks a list of nodes, as it was when the cursor was made. */
public class NodeCursor {

    private final List<GraphNode> nodes;
    private int index;

    NodeCursor(List<GraphNode> nodes) {
        this.nodes = nodes;
    }

    public boolean isValid() {
        return index < nodes.size();
    }

    public void next() {
        index++;
    }

    public GraphNode node() {
        return nodes.get(index);
    }
}
