/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

/**
 * Gives the nodes of a graph their places in the order they are placed: the first node placed has
 * place 1 (getPlace; 0 for a node not placed).
 */
public class PointsPlacer {

    private final NodeMap places;
    private int count;

    public PointsPlacer(Graph graph) {
        places = graph.createNodeMap();
    }

    public void place(GraphNode node) {
        places.set(node, Integer.valueOf(++count));
    }

    public int getPlace(GraphNode node) {
        return places.getInt(node);
    }

    public void dispose() {
        places.clear();
    }
}
