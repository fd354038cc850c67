package app.uikit;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Keeps a graphics context's colour and font so that a painter can restore them when it is done.
 */
public class GraphicsPainter {
    private final Graphics graphics;
    private final Color color;
    private final Font font;

    /**
     * Build it before changing colour or font, because the values are captured here.
     */
    public GraphicsPainter(Graphics graphics) {
        this.graphics = graphics;
        this.color = graphics.getColor();
        this.font = graphics.getFont();
    }

    /**
     * Only colour and font come back; clip, transform and other state stay as the painter left
     * them.
     */
    public void restore() {
        graphics.setColor(color);
        graphics.setFont(font);
    }
}
