/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The nodes of a graph by priority, kept within a range (a priority outside it counts as its
 * nearest bound): popMin takes a node of the lowest priority, pop one of the highest; among equal
 * priorities the node that entered first. update reads a node's priority again.
 */
public class NodeQueue {

    private final NodePriority priority;
    private final int min;
    private final int max;
    private final Map<GraphNode, Integer> queued = new LinkedHashMap<GraphNode, Integer>();

    /** Every node of the graph. */
    public NodeQueue(Graph graph, NodePriority priority, int min, int max) {
        this(graph, priority, min, max, null);
    }

    /** The nodes of the graph that the filter accepts (every node for null). */
    public NodeQueue(Graph graph, NodePriority priority, int min, int max, NodeFilter filter) {
        this.priority = priority;
        this.min = min;
        this.max = Math.max(min, max);
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            if (filter == null || filter.accept(c.node())) {
                queued.put(c.node(), Integer.valueOf(priorityOf(c.node())));
            }
        }
    }

    private int priorityOf(GraphNode node) {
        return Math.max(min, Math.min(max, priority.getPriority(node)));
    }

    public boolean isEmpty() {
        return queued.isEmpty();
    }

    public GraphNode popMin() {
        return take(false);
    }

    public GraphNode pop() {
        return take(true);
    }

    private GraphNode take(boolean highest) {
        if (queued.isEmpty()) {
            throw new IllegalStateException("the node queue is empty");
        }
        GraphNode best = null;
        int bestValue = 0;
        for (Map.Entry<GraphNode, Integer> entry : queued.entrySet()) {
            int value = entry.getValue().intValue();
            if (best == null || (highest ? value > bestValue : value < bestValue)) {
                best = entry.getKey();
                bestValue = value;
            }
        }
        queued.remove(best);
        return best;
    }

    /** Takes the node out; a node not queued is left alone. */
    public void remove(GraphNode node) {
        queued.remove(node);
    }

    /** Reads the priority of a queued node again. */
    public void update(GraphNode node) {
        if (queued.containsKey(node)) {
            queued.put(node, Integer.valueOf(priorityOf(node)));
        }
    }

    public void dispose() {
        queued.clear();
    }
}
