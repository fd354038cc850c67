/*
 * A draggable diagram handle that marks one anchor point and reports drags to the canvas as
 * offsets from the drag origin.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class AnchorHandle extends ShapeHandle {
	private int index;
	private Point anchor;

	protected AnchorHandle(DiagramCanvas2 canvas, int level, int index, Point point, double scale) {
		super(canvas, level);

		this.mode = 1;
		this.index = index;

		relocate(point, scale);
	}

	@Override
	protected void updatePoints(Point[] points, double scale) {
	}

	@Override
	public void handleDrag(Point current, MouseEvent event) {
		// No move is reported until a drag origin has been set.
		if (origin != null) {
			canvas.moveHandle(this, new Point(current.x - origin.x, current.y - origin.y));
		}
	}

	public int getLevel() {
		return level;
	}

	public int getIndex() {
		return index;
	}

	public void relocate(Point point, double scale) {
		anchor = point;
		Dimension offset = canvas.getOffset();
		// Scales the point, then adds a 3-pixel inset and the canvas offset; for example, anchor
		// (10,20) at scale 2 with offset (5,5) lands at (28,48).
		setLocation((int) Math.round(anchor.x * scale) + 3 + offset.width, (int) Math.round(anchor.y * scale) + 3
				+ offset.height);
	}

	public Point getAnchor() {
		return anchor;
	}
}
