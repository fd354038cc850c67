package app.ui;

/**
 * The owner of a shape's geometry (a polyline, a rounded rectangle, a range): the shape it belongs to.
 */
public interface ShapeOwner {
}
