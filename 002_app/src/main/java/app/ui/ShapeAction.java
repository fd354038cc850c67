package app.ui;

/**
 * An action the user takes on a shape, passed to a SelectionHandler.
 */
public interface ShapeAction {
}
