/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.List;

/** Walks a list of edges, as it was when the cursor was made. */
public class EdgeCursor {

    private final List<GraphEdge> edges;
    private int index;

    EdgeCursor(List<GraphEdge> edges) {
        this.edges = edges;
    }

    public boolean isValid() {
        return index < edges.size();
    }

    public void next() {
        index++;
    }

    public GraphEdge edge() {
        return edges.get(index);
    }
}
