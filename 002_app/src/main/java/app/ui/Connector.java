package app.ui;

/**
 * A connector of a diagram (a line between two shapes), as the diagram's listeners and
 * synchronizers tell it from a shape.
 */
public interface Connector {
}
