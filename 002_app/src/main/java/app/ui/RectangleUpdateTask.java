/*
 * Runnable that calls target.updateRectangle with the captured bounds and repaint flag, always
 * passing false as the middle argument.
 */
package app.ui;

import java.awt.Rectangle;

class RectangleUpdateTask implements Runnable
{
	final Rectangle bounds;
	final boolean repaint;
	final RectangleTarget target;

	RectangleUpdateTask(RectangleTarget owner, Rectangle rectangle, boolean repaintFlag)
	{
		target = owner;
		bounds = rectangle;
		repaint = repaintFlag;
	}

	@Override
	public void run()
	{
		target.updateRectangle(bounds, false, repaint);
	}
}
