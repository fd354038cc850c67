/*
 * Base renderer that leaves render to subclasses and supplies defaults: a regular shape, no hit on
 * any point, and move drawing that reuses render.
 */
package com.vp.modeler.shape;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class AbstractShapeRenderer implements ShapeRenderer
{
	private Dimension _preferedSize = new Dimension(40, 40);

	public boolean isIrregular()
	{
		return false;
	}

	public boolean contains(ShapeModel shapeModel, int x, int y)
	{
		return false;
	}

	public void renderWhenMove(ShapeModel shapeModel, Graphics2D g2d, double x, double y)
	{
		render(shapeModel, g2d, x, y);
	}

	/**
	 * Returns the same 40 by 40 Dimension on every call.
	 */
	public Dimension getPreferredSize(ShapeModel shapeModel)
	{
		return _preferedSize;
	}

}
