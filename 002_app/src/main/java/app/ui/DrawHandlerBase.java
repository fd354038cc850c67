package app.ui;

import java.awt.Graphics2D;

/**
 * Draws shapes on an edit view, each subclass its way (draw); drawDirect paints the shape
 * straight onto the drawing's graphics at the view's zoom (ForwardingDrawHandler always does).
 */
public abstract class DrawHandlerBase {

    protected abstract void draw(DrawableShape shape, EditView edit, DrawArgs args);

    /** Paints the shape on a copy of the graphics scaled to the view's zoom; the graphics are left as they were. */
    protected void drawDirect(DrawableShape shape, EditView edit, DrawArgs args) {
        // Scaling a copy keeps the zoom off the caller's graphics. Disposing it in finally
        // releases the copy even when paint throws.
        Graphics2D g = (Graphics2D) args.getGraphics().create();
        try {
            // The same factor is used on both axes: at zoom 2, a point at (10,5) is painted at
            // (20,10).
            g.scale(edit.getZoom(), edit.getZoom());
            shape.paint(g);
        } finally {
            g.dispose();
        }
    }
}
