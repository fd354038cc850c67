package app.ui;

/**
 * An item of a diagram whose change a shape controller follows (ShapeController.onItemChanged).
 */
public interface DiagramObject {
}
