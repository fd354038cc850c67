package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something the render pipeline draws on a diagram's view: it knows its bounds in view
 * coordinates and paints itself there.
 */
public interface Figure {

    /**
     * In view coordinates, the same space paint draws in.
     */
    Rectangle getBounds();

    void paint(Graphics2D g);
}
