package app.ui;

import java.awt.geom.Rectangle2D;

/** A shape of a diagram's shape tree, as its owner gives it out (ReferenceShape.getShape). */
public interface ShapeInstance {

    boolean hasShape();

    /**
     * In double precision, unlike the int Rectangles of the view's components.
     */
    Rectangle2D getShapeBounds();
}
