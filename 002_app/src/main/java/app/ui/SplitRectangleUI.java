/*
 * Draws a shape as a small tab above a larger body, both filled with the background colour and
 * outlined with the foreground colour. Hit testing reuses the rectangles computed by the last
 * paint.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class SplitRectangleUI extends ShapeUI {

    private Rectangle topRect;
    private Rectangle bodyRect;
    private Rectangle bounds;

    public SplitRectangleUI() {
        topRect = new Rectangle();
        bodyRect = new Rectangle();
        bounds = new Rectangle();
        setColorProperties(new String[]{"Background", "Foreground"});
    }

    public void paint(Graphics2D graphics2d, Element2 element2d) {
        bounds.setBounds(getShape().getBounds());
        // A small tab over the top left, the body below it
        topRect.setBounds(0, 0, (bounds.width / 10) * 4 - 1, (bounds.height / 10) * 2 - 1);
        bodyRect.setBounds(0, (bounds.height / 10) * 2 - 1, bounds.width - 1, (bounds.height / 10) * 8 - 1);
        graphics2d.setColor(getBackgroundColor());
        graphics2d.fill(topRect);
        graphics2d.fill(bodyRect);
        graphics2d.setColor(getForegroundColor());
        graphics2d.draw(topRect);
        graphics2d.draw(bodyRect);
    }

    public boolean contains(int x, int y, Element2 element2d) {
        // Coordinates are relative to origin 0,0 rather than the shape's position; before the
        // first paint both rectangles are empty, so this returns false.
        return topRect.contains(x, y) || bodyRect.contains(x, y);
    }
}
