package app.ui;

/**
 * A node of a graph laid out over a diagram; GraphNodeWrapper is the node of a shape.
 */
public interface GraphNode extends GraphElement {
}
