/*
 * Computes a point beside the line from origin toward segment's end. It takes point b at dist
 * along that line, reversed when reverse is set, then steps sideways from b to build a second
 * line, and returns the point at sign along it.
 */
package app.ui;

import java.awt.Point;

class OffsetPointCalculator {

	public final LineSegment segment;
	public final Point origin;

	public OffsetPointCalculator(LineSegment segment, Point origin) {
		this.segment = segment;
		this.origin = origin;
	}

	public Point offsetPoint(int dist, int sign, boolean reverse) {
		final int dir = reverse ? -1 : 1;
		final Point b = new LineSegment(origin, segment.end).pointAtDistance((dist * dir));
		final Point a = origin;
		int xx = Math.abs(b.x - a.x);
		int yy = Math.abs(b.y - a.y);
		if (dist < 0) {
			xx = -xx;
			yy = -yy;
		}
		int x;
		int y;
		// A horizontal or vertical line uses a fixed 50-unit sideways step; otherwise the swapped
		// x and y differences give a perpendicular direction.
		if (yy == 0) {
			x = b.x;
			y = b.x >= a.x ? b.y + 50 : b.y - 50;
		} else if (xx == 0) {
			x = b.y > a.y ? b.x - 50 : b.x + 50;
			y = b.y;
		} else {
			x = b.y > a.y ? b.x - yy : b.x + yy;
			y = b.x > a.x ? b.y + xx : b.y - xx;
		}
		final Point c = new Point(x, y);
		return new LineSegment(b, c).pointAtDistance(sign);
	}
}
