package app.ui;

/**
 * A relation between shapes that the user acts on, passed to a SelectionHandler.
 */
public interface ShapeRelation {
}
