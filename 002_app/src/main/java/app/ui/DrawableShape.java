package app.ui;

import java.awt.Graphics2D;

/**
 * A shape that paints itself in view coordinates (DrawHandlerBase draws it on an EditView).
 */
public interface DrawableShape {

    /**
     * The graphics may be a scaled copy that is disposed right after the call, so no reference to
     * it may be kept.
     */
    void paint(Graphics2D g);
}
