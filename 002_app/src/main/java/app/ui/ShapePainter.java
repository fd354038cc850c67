package app.ui;

import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * Paints the fill and the outline of a shape.
 */
interface ShapePainter {
	
	/**
	 * Updates the outline from the given polygon before painting.
	 */
	public void updateOutline(Polygon poly);

	public void paintFill(Graphics2D g2d, Element2 element);
	
	public void paintOutline(Graphics2D g2d, Element2 element);

}
