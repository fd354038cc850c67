/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.HashMap;
import java.util.Map;

/** Finds a cycle of a graph, taking its edges as undirected. */
public final class CycleFinder {

    private CycleFinder() {
    }

    /**
     * The edges of a cycle, in the order a walk around it takes them (each shares a node with the
     * next, the last with the first); empty where the graph has no cycle.
     */
    public static EdgeList findCycle(Graph graph) {
        Map<GraphNode, GraphEdge> reachedBy = new HashMap<GraphNode, GraphEdge>();
        Map<GraphNode, Integer> depth = new HashMap<GraphNode, Integer>();
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            if (!depth.containsKey(c.node())) {
                EdgeList cycle = search(c.node(), null, 0, reachedBy, depth);
                if (cycle != null) {
                    return cycle;
                }
            }
        }
        return new EdgeList();
    }

    private static EdgeList search(GraphNode node, GraphEdge via, int level, Map<GraphNode, GraphEdge> reachedBy,
            Map<GraphNode, Integer> depth) {
        depth.put(node, Integer.valueOf(level));
        reachedBy.put(node, via);
        for (EdgeCursor e = node.allEdges(); e.isValid(); e.next()) {
            GraphEdge edge = e.edge();
            if (edge == via) {
                continue;
            }
            GraphNode next = edge.opposite(node);
            Integer seen = depth.get(next);
            if (seen == null) {
                EdgeList cycle = search(next, edge, level + 1, reachedBy, depth);
                if (cycle != null) {
                    return cycle;
                }
            } else if (seen.intValue() < level || next == node) {
                // a back edge to an ancestor: the tree path from the ancestor down, then this edge
                EdgeList down = new EdgeList();
                java.util.LinkedList<GraphEdge> path = new java.util.LinkedList<GraphEdge>();
                for (GraphNode at = node; at != next; ) {
                    GraphEdge up = reachedBy.get(at);
                    path.addFirst(up);
                    at = up.opposite(at);
                }
                for (GraphEdge step : path) {
                    down.add(step);
                }
                down.add(edge);
                return down;
            }
        }
        return null;
    }
}
