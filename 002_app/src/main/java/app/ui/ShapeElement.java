package app.ui;

/**
 * A shape as the tools, styles and highlights see it: the model element it presents, its points
 * and anchor, its bounds and outline. The shape's component (ShapeComponent) is one; a diagram
 * element loaded by a factory may be one too (AbstractDiagramElementFactory).
 */
public interface ShapeElement {

    ModelElement2 getModel();

    ShapePoints getPoints();

    /**
     * The anchor is given as an int index, not as a point.
     */
    int getAnchorIndex();

    /** The bounds of the shape, in model coordinates. */
    java.awt.geom.Rectangle2D getShapeBounds();

    void apply(StrokeStyle style);
}
