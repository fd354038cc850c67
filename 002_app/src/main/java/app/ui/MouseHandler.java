/*
 * Turns mouse events into a polyline built by lineBuilder. Positions are divided by the canvas
 * scale. A press-release with the primary button or the axis-lock modifier starts the line at the
 * first point, then adds constrained points; releases over a shape set startShape or endShape. A
 * secondary release finishes the line, a double click records the end shape, and mouse moves drag
 * the current point as a preview. Every update repaints the handles before and after the change.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

public class MouseHandler extends
        LineDrawingHandler
{
    /**
     * Overwritten on each mouseMoved call, so it holds only the latest position.
     */
    private Vertex scratchPoint = new Vertex();

    /**
     * When the axis lock is active, keeps the larger of the two offsets from the first point and
     * flattens the other; e.g. from (10,10), point (50,14) becomes (50,10). A tie snaps
     * vertically.
     */
    private void snapToAxis(MouseEvent e, Vertex pt)
    {
        if (e == null || pt == null)
        {
            return;
        }
        Vertex start = lineBuilder.getFirstPoint();
        if (start != null && isAxisLocked(e))
        {
            if (Math.abs(start.getX() - pt.getX()) > Math.abs(start.getY() - pt.getY()))
            {
                pt.setY(start.getY());
            }
            else
            {
                pt.setX(start.getX());
            }
        }
    }

    public void mouseReleased(MouseEvent e, ShapeView h)
    {
        // Converts view pixels to model units; e.g. x 200 at scale 2.0 gives 100.
        double s = canvas.getScale();
        Vertex rp = new Vertex(e.getX() / s, e.getY() / s);
        if (isPrimaryButton(e)
                || isAxisLocked(e))
        {
            // The first release starts a new line and records the shape under the cursor, if any,
            // as its start.
            if (!this.lineBuilder.isDrawing())
            {
                // The point is relative to the shape; convert it to global coordinates
                if (h != null)
                {
                    // Adds the shape's left and top, so the point is in the same global space as
                    // the line's points.
                    rp.translate(
                            h.getLeft(),
                            h.getTop());
                }
                this.lineBuilder.begin(rp);
                this.startShape = h;
            }
            else
            {
                // h is relative to the shape; convert it to global:
                if (h != null)
                {
                    rp.translate(
                            h.getLeft(),
                            h.getTop());
                }
                // Snapped and constrained in global coordinates, as the line's points are.
                snapToAxis(e, rp);
                // Constrains the segment from the last added point, after snapping, so both rules
                // hold for the stored point.
                rp.set(canvas.getGeometry().constrain(
                        this.lineBuilder.getLastPoint().getX(),
                        this.lineBuilder.getLastPoint().getY(),
                        rp.getX(), rp.getY()));
                // Points are added only in state 1; repainting before and after covers both the
                // old and the new extent of the line.
                if (this.lineBuilder.getState() == 1)
                {
                    refreshHandles();
                    repaintLine(true);
                    this.lineBuilder.setCurrentPoint(rp);
                    this.lineBuilder.addPoint(rp);
                    repaintLine(true);
                }
                // The end shape is set only over a shape and when the line has a valid end;
                // getGraphics returns a new context, so it is disposed after painting.
                if (h != null && hasValidEnd(true))
                {
                    this.endShape = h;
                    Graphics graphics = canvas.getGraphics();
                    paintPseudoLine(graphics);
                    graphics.dispose();
                }
            }
        }
        else if (isSecondaryButton(e)
                && this.lineBuilder.isDrawing()
                && this.lineBuilder.getState() == 1)
        {
            // A secondary release finishes the line at the released position; if the builder is
            // still drawing afterwards, the handles are refreshed again.
            refreshHandles();
            repaintLine(true);
            this.lineBuilder.finish(rp);
            repaintLine(true);
            if (this.lineBuilder.isDrawing())
            {
                refreshHandles();
            }
        }
    }

    public void mouseDoubleClicked(MouseEvent e, ShapeView h)
    {
        // Acts only on the second click, with the primary button or axis lock, while a line is
        // being drawn.
        if ((isPrimaryButton(e)
                || isAxisLocked(e))
                && this.lineBuilder.isDrawing()
                && e.getClickCount() == 2)
        {
            if (hasValidEnd(true))
            {
                this.endShape = h;
                Graphics graphics = canvas.getGraphics();
                paintPseudoLine(graphics);
                graphics.dispose();
            }
        }
    }

    /**
     * Repaints the first point by itself, then the span from the first point to the current point.
     */
    protected void refreshHandles()
    {
        repaintSegment(lineBuilder.getFirstPoint(),
                lineBuilder.getFirstPoint());
        repaintSegment(lineBuilder.getFirstPoint(),
                lineBuilder.getCurrentPoint());
    }

    /**
     * Paints nothing unless the line has a valid end; paintIt is passed to the line handles
     * unchanged.
     */
    public void paintHandles(Graphics g, boolean paintIt)
    {
        if (!hasValidEnd(false))
        {
            return;
        }
        CloneableShape os = lineBuilder.getShape();
        if (paintIt)
        {
            paintLineHandles(g, true);
        }
        else
        {
            paintLineHandles(g, false);
        }
        if (os instanceof ReferencePointShape)
        {
            // Paint the Reference Points too
            ((ReferencePointShape) os).paintReferencePoints(g, paintIt);
            // Reference points follow paintIt, but the reference outline is painted only when
            // paintIt is false.
            if (!paintIt)
            {
                ((ReferencePointShape) os).paintReferenceOutline(g,
                        false);
            }
        }
    }

    public void mouseMoved(MouseEvent e)
    {
        double s = canvas.getScale();
        // Unlike mouseReleased, no shape offset is added here; the point stays in scaled canvas
        // space.
        this.scratchPoint.setLocation(e.getX() / s, e.getY() / s);

        snapToAxis(e, this.scratchPoint);

        if (this.lineBuilder.isDrawing())
        {
            // Constrains the preview segment from the last added point, the same rule used when a
            // point is added.
            Vertex tmp = canvas.getGeometry().constrain(this.lineBuilder.getLastPoint().getX(), this.lineBuilder.getLastPoint().getY(), this.scratchPoint.getX(), this.scratchPoint.getY());
            if (this.lineBuilder.getState() == 1)
            {
                refreshHandles();
                this.lineBuilder.moveCurrentPoint(tmp.getX(), tmp.getY());
                refreshHandles();
            }
        }
    }
}
