package app.ui;

import java.awt.Graphics2D;

/** Where the pieces of a shape's outline are painted: the graphics of the shape's component. */
public class DrawContext {

    private final Graphics2D graphics;

    /**
     * Every piece of the outline paints on this same graphics object, so a colour or stroke one
     * piece sets is still set for the next.
     */
    public DrawContext(Graphics2D graphics) {
        this.graphics = graphics;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }
}
