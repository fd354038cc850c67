/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Adds edges to a graph to make it connected or biconnected, and hands back the edges it added. */
public final class GraphAugmenter {

    private GraphAugmenter() {
    }

    /** Links each connected part to the one before it by an edge between their first nodes. */
    public static EdgeList makeConnected(Graph graph) {
        EdgeList added = new EdgeList();
        Set<GraphNode> seen = new HashSet<GraphNode>();
        GraphNode previous = null;
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            GraphNode node = c.node();
            if (seen.contains(node)) {
                continue;
            }
            reach(node, null, seen);
            if (previous != null) {
                added.add(graph.createEdge(previous, node));
            }
            previous = node;
        }
        return added;
    }

    /**
     * While a node splits the graph when taken out (a cut node), links two of its neighbours that
     * fall in different parts without it. The graph is connected first where it is not.
     */
    public static EdgeList makeBiconnected(Graph graph) {
        EdgeList added = makeConnected(graph);
        if (graph.nodeCount() < 3) {
            return added;
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            for (NodeCursor c = graph.nodes(); c.isValid() && !changed; c.next()) {
                GraphNode cut = c.node();
                List<GraphNode> parts = new ArrayList<GraphNode>();
                Set<GraphNode> seen = new HashSet<GraphNode>();
                for (NodeCursor n = cut.neighbors(); n.isValid(); n.next()) {
                    if (n.node() != cut && !seen.contains(n.node())) {
                        reach(n.node(), cut, seen);
                        parts.add(n.node());
                    }
                }
                if (parts.size() > 1) {
                    for (int i = 1; i < parts.size(); i++) {
                        added.add(graph.createEdge(parts.get(i - 1), parts.get(i)));
                    }
                    changed = true;
                }
            }
        }
        return added;
    }

    /** Marks the nodes reachable from the start without passing the node left out. */
    private static void reach(GraphNode start, GraphNode leftOut, Set<GraphNode> seen) {
        List<GraphNode> stack = new ArrayList<GraphNode>();
        stack.add(start);
        seen.add(start);
        while (!stack.isEmpty()) {
            GraphNode node = stack.remove(stack.size() - 1);
            for (NodeCursor n = node.neighbors(); n.isValid(); n.next()) {
                GraphNode next = n.node();
                if (next != leftOut && seen.add(next)) {
                    stack.add(next);
                }
            }
        }
    }
}
