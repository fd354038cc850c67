/*
 * Polygon shape that keeps coordinate arrays and a point count. It converts them to a diagram
 * shape through ShapeFactory with its style, and can write them to the log.
 */
package app.ui;

import java.awt.Polygon;

public class PolygonFigure extends ShapeBase {
	private int[] xPoints;
	private int[] yPoints;
	private int pointCount;

	public PolygonFigure(ShapeOwner owner, int[] xPoints, int[] yPoints, int numPoints) {
		super(owner);
		// The arrays are kept by reference, not copied.
		this.xPoints = xPoints;
		this.yPoints = yPoints;
		pointCount = numPoints;
	}

	public PolygonFigure(ShapeOwner owner, Polygon polygon) {
		super(owner);
		// These are the Polygon's own public arrays, so the figure shares them with that Polygon.
		xPoints = polygon.xpoints;
		yPoints = polygon.ypoints;
		pointCount = polygon.npoints;
	}

	public DiagramShape toFigure(ShapeContext ctx) {
		return ShapeFactory.createPolygon(new Polygon(xPoints, yPoints, pointCount), super.getStyle(), ctx);
	}

	public void logPolygon() {
		String xPointsStr = "";
		// Builds the string back to front so the values come out in array order; for example, {1,
		// 2} gives "1;2;". The loop covers the whole array, not just pointCount entries.
		for (int i = xPoints.length - 1; i >= 0; --i) {
			xPointsStr = xPoints[i] + ";" + xPointsStr;
		}

		String yPointsStr = "";
		for (int i = yPoints.length - 1; i >= 0; --i) {
			yPointsStr = yPoints[i] + ";" + yPointsStr;
		}

		String tmp =
			"x:(" + xPointsStr + ") " + "y:(" + yPointsStr + ") " + "n:" + pointCount;
		Log.write(super.getName() + ": Draw Polygon: " + tmp);
	}
}
