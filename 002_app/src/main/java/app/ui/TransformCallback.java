package app.ui;

import java.awt.geom.AffineTransform;

/** Told what a graphic editor did when the user let go: moved an element's locator, or transformed it. */
public interface TransformCallback {

    /**
     * Gets both positions of the locator: where it was, and where it was let go.
     */
    void locatorMoved(GraphicElement element, double oldX, double oldY, double newX, double newY);

    void commitTransform(GraphicElement element, AffineTransform transform);
}
