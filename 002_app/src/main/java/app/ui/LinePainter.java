package app.ui;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

/**
 * Paints a connector, or the outline of a shape, with the paints given (ConnectorPainter): the
 * route of a connector through its points, the bounds of a shape. ShapePainter
 * is another shape of painter (an interface over polygons). paintShape draws the element in the
 * line paint, filled with the shape paint where the painter is filled (isFilled), the selected one
 * with a wider line; applyFill and applyStroke then fill or draw the same outline again with
 * another paint.
 */
public abstract class LinePainter {

    private final ConnectorPaint shapePaint;
    private final ConnectorPaint linePaint;

    /** The outline last painted and the graphics it was painted into. */
    private Shape outline;
    private Graphics2D graphics;

    protected LinePainter(ConnectorPaint shapePaint, ConnectorPaint linePaint) {
        this.shapePaint = shapePaint;
        this.linePaint = linePaint;
    }

    /** True where the shape's inside is filled with the shape paint. */
    public abstract boolean isFilled();

    protected void paintShape(ModelElement2 element, boolean selected, GraphicsContext context) {
        // Kept in fields so that applyFill and applyStroke can paint the same outline again
        // afterwards.
        graphics = context.getGraphics();
        outline = outlineOf(element);
        // An element with no outline paints nothing, and the null outline stays in the field, so
        // later applyFill and applyStroke calls do nothing too.
        if (outline == null) {
            return;
        }
        // The fill comes before the stroke so that the line is drawn over the fill's edge.
        if (isFilled() && shapePaint.getPaint() != null) {
            applyFill(shapePaint.getPaint(), selected);
        }
        // Without a line paint the outline is drawn in the shape paint; with neither, nothing is
        // drawn.
        applyStroke(linePaint.getPaint() != null ? linePaint.getPaint() : shapePaint.getPaint(), selected);
    }

    /** Fills the outline last painted with the paint; nothing where none was painted. */
    protected void applyFill(Paint paint, boolean selected) {
        if (outline != null && paint != null) {
            graphics.setPaint(paint);
            graphics.fill(outline);
        }
    }

    /** Draws the outline last painted with the paint, a wider line where selected. */
    protected void applyStroke(Paint paint, boolean selected) {
        if (outline != null && paint != null) {
            graphics.setPaint(paint);
            java.awt.Stroke old = graphics.getStroke();
            // A selected element gets a 2-pixel line, any other a 1-pixel line.
            graphics.setStroke(new java.awt.BasicStroke(selected ? 2f : 1f));
            graphics.draw(outline);
            // The caller's stroke is put back after drawing.
            graphics.setStroke(old);
        }
    }

    /** A connector's route through its points; a shape's bounds; null for another element. */
    private static Shape outlineOf(ModelElement2 element) {
        if (element instanceof ControlFlowEdge) {
            Point[] points = ((ControlFlowEdge) element).getPoints();
            // A connector with no points has no route.
            if (points.length == 0) {
                return null;
            }
            GeneralPath path = new GeneralPath();
            // The route starts at the first point and joins each following one in order; a single
            // point gives a path with no segments.
            path.moveTo(points[0].x, points[0].y);
            for (int i = 1; i < points.length; i++) {
                path.lineTo(points[i].x, points[i].y);
            }
            return path;
        }
        // The bounds are the outline, so a shape is drawn as its bounding rectangle.
        return element instanceof DiagramElement ? ((DiagramElement) element).getBounds() : null;
    }
}
