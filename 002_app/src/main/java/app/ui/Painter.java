package app.ui;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * What a tool paints over a diagram pane while it works (OutlinePainter, ConnectorShapePainter):
 * computeBounds works out what it will paint and the view area that takes, paint paints it.
 */
public interface Painter {

    void paint(Graphics graphics);

    /** The view area the painter paints in, worked out again; null where it paints nothing. */
    Rectangle computeBounds();

    /**
     * The scale applies to both what computeBounds works out and what paint draws.
     */
    void setScale(double scale);
}
