package app.ui;

import java.awt.Graphics2D;

/**
 * What one drawing is done with: the graphics it paints on.
 */
public class DrawArgs {

    private final Graphics2D graphics;

    /**
     * The graphics are held as given; drawDirect draws on a copy, so this one keeps its own
     * transform.
     */
    public DrawArgs(Graphics2D graphics) {
        this.graphics = graphics;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }
}
