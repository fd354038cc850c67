package app.ui;

/**
 * What a connector can be drawn to on a diagram: the component of a shape (BaseComponent).
 */
public interface ConnectionTarget {
}
