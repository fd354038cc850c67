/*
 * Paints a figure whose left part is a filled, outlined rectangle and whose remaining width is
 * bounded only by top and bottom lines. Hit testing uses the whole bounds saved by the last paint.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class LeftAreaFigure extends ShapeFigure {
    private java.awt.Rectangle leftArea = new java.awt.Rectangle();
    private java.awt.Rectangle spareBounds = new java.awt.Rectangle();
    private java.awt.Rectangle bounds = new java.awt.Rectangle();

    public void paintFigure(java.awt.Graphics2D g, Element2 diagram) {
        Rectangle bounds = getElementView().getBounds();
        // Saves the bounds for containsPoint. The left part is four tenths of the width, rounded
        // down by integer division: a width of 105 gives 105/10*4-1 = 39.
        this.bounds.setBounds(bounds);

        // calculate size
        leftArea.setBounds(0, 0, (bounds.width / 10) * 4 - 1, bounds.height - 1);

        g.setColor(getElementView().getBackground());

        // draw the surface
        g.setColor(getFillColor());
        g.fill(leftArea);

        // draw the rectangle border Rect
        g.setColor(getLineColor());
        g.draw(leftArea);

        g.drawLine((bounds.width / 10) * 4 - 1, 0, bounds.width - 1, 0);
        g.drawLine((bounds.width / 10) * 4 - 1, bounds.height - 1, bounds.width - 1, bounds.height - 1);
    }

    public boolean containsPoint(int x, int y, Element2 diagram) {
        return this.bounds.contains(x, y);
    }
}
