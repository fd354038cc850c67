package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * The frame an image of a fill is drawn in, in model units.
 */
public class ImageBounds {
    private final Rectangle2D.Double frame = new Rectangle2D.Double();

    public void set(double x, double y, double width, double height) {
        frame.setFrame(x, y, width, height);
    }

    public Rectangle2D getFrame() {
        // A copy, so a caller can change the frame only through set.
        return (Rectangle2D) frame.clone();
    }
}
