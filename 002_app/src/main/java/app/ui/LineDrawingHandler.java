package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * The mouse work of a tool that draws a line of several points on a canvas (MouseHandler): the
 * line being built, the canvas, and the shapes the line starts and ends at. The first button
 * fixes points, with Shift it keeps a segment horizontal or vertical; the other button ends the
 * line. The handles are small squares at the line's points.
 */
public abstract class LineDrawingHandler {

    /** Half the side of a handle, in pixels. */
    protected static final int HANDLE = 3;

    protected final LineBuilder lineBuilder = new LineBuilder();
    protected DrawingCanvas canvas;
    protected ShapeView startShape;
    protected ShapeView endShape;

    public void setCanvas(DrawingCanvas canvas) {
        this.canvas = canvas;
    }

    public DrawingCanvas getCanvas() {
        return canvas;
    }

    public LineBuilder getLineBuilder() {
        return lineBuilder;
    }

    public ShapeView getStartShape() {
        return startShape;
    }

    public ShapeView getEndShape() {
        return endShape;
    }

    protected boolean isPrimaryButton(MouseEvent e) {
        // Shift is excluded here because a Shift-left press is the axis-locked case instead.
        return SwingUtilities.isLeftMouseButton(e) && !e.isShiftDown();
    }

    protected boolean isSecondaryButton(MouseEvent e) {
        return SwingUtilities.isRightMouseButton(e);
    }

    /** The first button with Shift: the segment is kept horizontal or vertical. */
    protected boolean isAxisLocked(MouseEvent e) {
        // NOBUTTON counts too, so Shift keeps the lock during mouse moves, which report no button;
        // a null event is never locked.
        return e != null && e.isShiftDown() && (SwingUtilities.isLeftMouseButton(e) || e.getButton() == MouseEvent.NOBUTTON);
    }

    /**
     * True where the line has a point after its first, so that it can end at a shape; drawing
     * asks too that it is still being drawn.
     */
    protected boolean hasValidEnd(boolean drawing) {
        // Two fixed points are needed: with only the first, there is no segment to end at a shape.
        return lineBuilder.getPoints().length >= 2 && (!drawing || lineBuilder.isDrawing());
    }

    private Rectangle toView(Vertex a, Vertex b) {
        // Example: at scale 2, points (10,5) and (20,15) give a 20 by 20 area at (20,10), grown by
        // 4 on each side to (16,6), 28 by 28. That covers the 7-pixel handles at both ends, and
        // the extra pixel absorbs rounding.
        double s = canvas.getScale();
        Rectangle area = new Rectangle((int) Math.floor(Math.min(a.getX(), b.getX()) * s),
                (int) Math.floor(Math.min(a.getY(), b.getY()) * s),
                (int) Math.ceil(Math.abs(a.getX() - b.getX()) * s), (int) Math.ceil(Math.abs(a.getY() - b.getY()) * s));
        area.grow(HANDLE + 1, HANDLE + 1);
        return area;
    }

    /** Repaints the canvas over the segment from a to b, handles included. */
    protected void repaintSegment(Vertex a, Vertex b) {
        // Either end may be null, such as the current point before begin; nothing is repainted
        // then.
        if (a != null && b != null) {
            canvas.repaint(toView(a, b));
        }
    }

    /** Repaints the canvas over the whole line, up to the current point where withCurrent is set. */
    protected void repaintLine(boolean withCurrent) {
        Vertex[] points = lineBuilder.getPoints();
        // Starts at 1 because each segment joins a point to the one before it.
        for (int i = 1; i < points.length; i++) {
            repaintSegment(points[i - 1], points[i]);
        }
        // The rubber-band segment from the last fixed point to the mouse; skipped before any point
        // is fixed.
        if (withCurrent && points.length > 0) {
            repaintSegment(points[points.length - 1], lineBuilder.getCurrentPoint());
        }
    }

    /** Draws the line through its fixed points at the canvas's scale. */
    protected void paintPseudoLine(Graphics g) {
        Vertex[] points = lineBuilder.getPoints();
        double s = canvas.getScale();
        g.setColor(Color.BLACK);
        // Only fixed points are joined; the segment to the current point is not drawn here.
        for (int i = 1; i < points.length; i++) {
            g.drawLine((int) Math.round(points[i - 1].getX() * s), (int) Math.round(points[i - 1].getY() * s),
                    (int) Math.round(points[i].getX() * s), (int) Math.round(points[i].getY() * s));
        }
    }

    /** Paints the handles at the line's points; paintIt false paints them over in the background. */
    protected void paintLineHandles(Graphics g, boolean paintIt) {
        Vertex[] points = lineBuilder.getPoints();
        double s = canvas.getScale();
        // Painting in the background colour erases handles painted earlier.
        g.setColor(paintIt ? Color.BLACK : canvas.getBackground());
        for (int i = 0; i < points.length; i++) {
            // Each handle is a 7-pixel square: HANDLE pixels on each side of the point, plus the
            // point's own pixel.
            g.fillRect((int) Math.round(points[i].getX() * s) - HANDLE, (int) Math.round(points[i].getY() * s) - HANDLE,
                    HANDLE * 2 + 1, HANDLE * 2 + 1);
        }
    }
}
