package app.ui;

import java.awt.Graphics;

/**
 * Something drawn over a diagram at a place of its own (a figure): it paints itself through the
 * viewport's transform, or in model coordinates where there is no viewport.
 */
public interface Drawable {

    /**
     * viewportState may be null; the figure must then paint in model coordinates.
     */
    void paint(Graphics g, ViewportState viewportState);
}
