package app.ui;

import java.awt.Graphics2D;

/** The graphics a painter (LinePainter) draws a shape or connector into. */
public class GraphicsContext {

    private final Graphics2D graphics;

    public GraphicsContext(Graphics2D graphics) {
        // Held as given, not copied, so painters draw straight into the caller's graphics.
        this.graphics = graphics;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }
}
