package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a shape's outline, in order.
 */
public class ShapePoints {

    private final List<ShapePoint> points = new ArrayList<ShapePoint>();

    public void addPoint(ShapePoint point) {
        points.add(point);
    }

    /**
     * The index must lie in 0..size-1; otherwise the list throws IndexOutOfBoundsException.
     */
    public ShapePoint getPoint(int index) {
        return points.get(index);
    }
}
