/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.HashMap;
import java.util.Map;

/** A value per node: an object, a number (0 where none is set) or a flag (false where none is set). */
public class NodeMap {

    private final Map<GraphNode, Object> values = new HashMap<GraphNode, Object>();

    public void set(GraphNode node, Object value) {
        values.put(node, value);
    }

    public Object get(GraphNode node) {
        return values.get(node);
    }

    public int getInt(GraphNode node) {
        Object value = values.get(node);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setBool(GraphNode node, boolean value) {
        values.put(node, Boolean.valueOf(value));
    }

    public boolean getBool(GraphNode node) {
        return Boolean.TRUE.equals(values.get(node));
    }

    void clear() {
        values.clear();
    }
}
