package app.ui;

/**
 * A shape's component that other shapes' components lie on its edge or inside it (DraggableComponent,
 * BoundedShapeElement): while their parent is one, they take no children.
 */
public interface ShapeElement3 {

    /** The bounds of the shape, in model coordinates. */
    java.awt.geom.Rectangle2D getShapeBounds();
}
