/*
 * Paints an element as a filled, outlined rectangle and treats a point as inside when it falls
 * within the element's width and height.
 */
package app.ui;

import java.awt.Graphics2D;

public class ElementPainter extends ElementPainterBase {

	/**
	 * Bounds are half-open: with width 10, x from 0 to 9 is inside and 10 is not. checkBand is
	 * ignored.
	 */
	protected boolean isInside(int x, int y, Element2 element_,
			boolean checkBand) {
		if (x < 0 || x >= element_.getWidth()) {
			return false;
		}
		if (y < 0 || y >= element_.getHeight()) {
			return false;
		}
		return true;
	}

	protected void paintContent(Graphics2D g2d, Element2 element_) {
		element_.getSize(size);
		if (element_.isFilled()) {
			setFillPaint(element_, g2d);
			// Filling only size minus one leaves the right and bottom edges to the outline drawn
			// later.
			g2d.fillRect(0, 0, size.width - 1, size.height - 1);
			resetFillPaint(element_, g2d);
		}
		paintInterior(element_, g2d);
		g2d.setColor(element_.getForeground());
		g2d.drawRect(0, 0, size.width - 1, size.height - 1);
		paintDecorations(element_, g2d);
	}
}
