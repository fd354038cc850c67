package app.ui;

import java.awt.Component;
import java.awt.Rectangle;

/**
 * The rectangle strategy of a ShapeLayoutManager: the coordinate of a rectangle or component it
 * sets and reads along its axis, and the layout shape of a holder.
 */
public interface RectangleAxis {

    /**
     * Named as for a vertical axis; a strategy applies these along its own axis.
     */
    void setY(Rectangle bounds, int y);

    int getRectY(Rectangle bounds);

    int getY(Component component);

    int getHeight(Component component);

    LayoutShape asShape(ShapeHolder holder);
}
