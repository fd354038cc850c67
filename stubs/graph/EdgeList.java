/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.ArrayList;
import java.util.List;

/** A list of edges. */
public class EdgeList {

    private final List<GraphEdge> edges = new ArrayList<GraphEdge>();

    public void add(GraphEdge edge) {
        edges.add(edge);
    }

    public int size() {
        return edges.size();
    }

    public boolean isEmpty() {
        return edges.isEmpty();
    }

    public Object elementAt(int index) {
        return edges.get(index);
    }

    /** Takes the first edge off the list. */
    public GraphEdge popEdge() {
        return edges.remove(0);
    }

    /** Moves the other list's edges to the end of this one; the other list is empty after. */
    public void splice(EdgeList other) {
        if (other != this) {
            edges.addAll(other.edges);
            other.edges.clear();
        }
    }

    public EdgeCursor edges() {
        return new EdgeCursor(new ArrayList<GraphEdge>(edges));
    }
}
