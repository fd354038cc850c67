package app.ui;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/** An outline as a closed line through points in model coordinates (ShapeOutline). */
public class OutlinePath {

    private final List<Point2D> points = new ArrayList<Point2D>();

    public void addPoint(double x, double y) {
        points.add(new Point2D.Double(x, y));
    }

    /** The outline at the scale given, as a closed path; null for an outline of no points. */
    public GeneralPath toPath(double scale) {
        // An outline with no points gives null, so callers check before drawing.
        if (points.isEmpty()) {
            return null;
        }
        GeneralPath path = new GeneralPath();
        // The first point starts the path and each later point draws a line to it. closePath then
        // joins the last point to the first.
        for (int i = 0; i < points.size(); i++) {
            Point2D point = points.get(i);
            if (i == 0) {
                // Scaled, then cast to float: at scale 2 the point (3, 4) becomes (6, 8).
                path.moveTo((float) (point.getX() * scale), (float) (point.getY() * scale));
            } else {
                path.lineTo((float) (point.getX() * scale), (float) (point.getY() * scale));
            }
        }
        path.closePath();
        return path;
    }
}
