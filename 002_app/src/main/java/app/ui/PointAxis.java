package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The point strategy of a ShapeLayoutManager: which coordinate of a point, component or rectangle
 * it sets and reads along its axis.
 */
public interface PointAxis {

    /**
     * An implementation decides which coordinate each method touches, so the layout code stays the
     * same for either axis.
     */
    void setX(Point point, int value);

    void setY(Point point, int value);

    int firstValue(int first, int second);

    int secondValue(int first, int second);

    int getX(Component component);

    int getY(Component component);

    int getWidth(Rectangle rectangle);

    int getHeight(Rectangle rectangle);

    int decrement(int value);
}
