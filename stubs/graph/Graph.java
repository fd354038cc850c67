/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.ArrayList;
import java.util.List;

/** An undirected graph whose edges can be hidden and put back (hideEdge, reinsertEdge). */
public class Graph {

    final List<GraphNode> nodes = new ArrayList<GraphNode>();

    public GraphNode createNode() {
        GraphNode node = new GraphNode(this);
        nodes.add(node);
        return node;
    }

    public GraphEdge createEdge(GraphNode source, GraphNode target) {
        GraphEdge edge = new GraphEdge(source, target);
        reinsertEdge(edge);
        return edge;
    }

    /** Takes the edge out of the graph for good. */
    public void removeEdge(GraphEdge edge) {
        hideEdge(edge);
    }

    /** Takes the edge out of the graph; reinsertEdge puts it back. */
    public void hideEdge(GraphEdge edge) {
        if (edge.graph == this) {
            edge.source().edges.remove(edge);
            edge.target().edges.remove(edge);
            edge.graph = null;
        }
    }

    public void reinsertEdge(GraphEdge edge) {
        if (edge.graph == null) {
            edge.source().edges.add(edge);
            if (edge.target() != edge.source()) {
                edge.target().edges.add(edge);
            }
            edge.graph = this;
        }
    }

    public int nodeCount() {
        return nodes.size();
    }

    public NodeCursor nodes() {
        return new NodeCursor(new ArrayList<GraphNode>(nodes));
    }

    public NodeMap createNodeMap() {
        return new NodeMap();
    }

    public EdgeMap createEdgeMap() {
        return new EdgeMap();
    }

    public void disposeNodeMap(NodeMap map) {
        map.clear();
    }

    public void disposeEdgeMap(EdgeMap map) {
        map.clear();
    }
}
