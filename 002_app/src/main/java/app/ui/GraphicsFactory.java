package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Makes the graphics a diagram pane's figures are drawn through at a scale (an inline diagram
 * shrunk to fit its shape, ExpandedDiagramCanvas): a copy of the given graphics, smoothed, scaled.
 */
public class GraphicsFactory {

    /** A scaled copy of the graphics; the caller may dispose of it. */
    public Graphics createGraphics(double scale, Graphics g) {
        // Works on a copy, so the hints and the scale never reach g. Dispose of the copy, not of
        // g.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The scale applies to all later drawing. At 0.5, a figure 100 pixels wide is drawn 50
        // wide.
        g2.scale(scale, scale);
        return g2;
    }
}
