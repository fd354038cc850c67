package app.ui;

/**
 * An edge of a graph laid out over a diagram: the edge of a connector (an EditPart).
 */
public interface GraphEdge extends GraphElement {
}
