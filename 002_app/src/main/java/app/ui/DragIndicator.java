package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The outline a SliderPanel draws around the item being dragged out of it, until the drag ends
 * (clear).
 */
public class DragIndicator {

    private Rectangle bounds;

    public void setDragBounds(int x, int y, int width, int height) {
        bounds = new Rectangle(x, y, width, height);
    }

    public Rectangle getDragBounds() {
        // A copy is returned, so a caller that moves the rectangle cannot shift the outline; null
        // while no drag is shown.
        return bounds == null ? null : new Rectangle(bounds);
    }

    public void clear() {
        bounds = null;
    }

    void paint(Graphics g) {
        if (bounds != null) {
            g.setColor(Color.GRAY);
            // One pixel less each way because drawRect covers width + 1 by height + 1 pixels; 10
            // by 10 bounds give a 10 by 10 outline.
            g.drawRect(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);
        }
    }
}
