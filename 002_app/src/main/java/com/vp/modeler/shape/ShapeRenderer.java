/*
 * Contract for drawing a ShapeModel at a target size, drawing it while it moves, hit testing a
 * point and reporting a preferred size.
 */
package com.vp.modeler.shape;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface ShapeRenderer
{

	void render(ShapeModel shapeModel, Graphics2D g2d, double targetWidth, double targetHeight);

	void renderWhenMove(ShapeModel shapeModel, Graphics2D g2d, double targetWidth, double targetHeight);

	boolean isIrregular();

	boolean contains(ShapeModel shapeModel, int x, int y);

	Dimension getPreferredSize(ShapeModel shapeModel);

}
