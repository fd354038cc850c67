/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.HashMap;
import java.util.Map;

/** A flag per edge (false where none is set). */
public class EdgeMap {

    private final Map<GraphEdge, Boolean> values = new HashMap<GraphEdge, Boolean>();

    public void setBool(GraphEdge edge, boolean value) {
        values.put(edge, Boolean.valueOf(value));
    }

    public boolean getBool(GraphEdge edge) {
        return Boolean.TRUE.equals(values.get(edge));
    }

    void clear() {
        values.clear();
    }
}
