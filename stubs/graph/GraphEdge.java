/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

/** An edge of a Graph between two nodes; out of the graph (hidden or removed) it has no graph. */
public class GraphEdge {

    private final GraphNode source;
    private final GraphNode target;
    Graph graph;

    GraphEdge(GraphNode source, GraphNode target) {
        this.source = source;
        this.target = target;
    }

    public GraphNode source() {
        return source;
    }

    public GraphNode target() {
        return target;
    }

    /** The end that is not the node given. */
    public GraphNode opposite(GraphNode node) {
        return node == source ? target : source;
    }

    /** The graph the edge is in; null while it is hidden or removed. */
    public Graph getGraph() {
        return graph;
    }
}
