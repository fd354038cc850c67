/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.ArrayList;
import java.util.List;

/** A node of a Graph, with the edges at it (either end). */
public class GraphNode {

    private final Graph graph;
    final List<GraphEdge> edges = new ArrayList<GraphEdge>();

    GraphNode(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    public int degree() {
        return edges.size();
    }

    /** The edges that leave the node (whose source it is). */
    public EdgeCursor edges() {
        List<GraphEdge> out = new ArrayList<GraphEdge>();
        for (GraphEdge edge : edges) {
            if (edge.source() == this) {
                out.add(edge);
            }
        }
        return new EdgeCursor(out);
    }

    /** Every edge at the node, either end. */
    EdgeCursor allEdges() {
        return new EdgeCursor(new ArrayList<GraphEdge>(edges));
    }

    /** The nodes at the other end of this node's edges, once per edge. */
    public NodeCursor neighbors() {
        List<GraphNode> list = new ArrayList<GraphNode>();
        for (GraphEdge edge : edges) {
            list.add(edge.opposite(this));
        }
        return new NodeCursor(list);
    }

    /** An edge between this node and the other, in either direction (the graph is undirected); null where none is. */
    public GraphEdge getEdgeTo(GraphNode other) {
        for (GraphEdge edge : edges) {
            if (edge.opposite(this) == other) {
                return edge;
            }
        }
        return null;
    }
}
