package app.ui;

/**
 * An element of a graph laid out over a diagram: a node (GraphNode) or an edge (GraphEdge).
 */
public interface GraphElement {
}
