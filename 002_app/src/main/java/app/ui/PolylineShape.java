/*
 * Builds a diagram shape from parallel x and y arrays as one path of straight connected segments,
 * and can log its points.
 */
package app.ui;

import java.awt.geom.GeneralPath;

public class PolylineShape extends ShapeBase {
	private int[] xs;
	private int[] ys;
	private int pointCount;

	public PolylineShape( ShapeOwner shapeOwner, int[] xs, int[] ys, int pointCount ) {
		super(shapeOwner);
		this.xs = xs;
		this.ys = ys;
		this.pointCount = pointCount;
	}

	public DiagramShape createShape(final ShapeContext sc) {
        GeneralPath gpath = new GeneralPath();
        // Draws only when both arrays exist, hold at least two points and have equal length;
        // otherwise ShapeFactory gets an empty path. Drawing uses every array entry and ignores
        // pointCount.
        if ( xs != null && ys != null && xs.length > 1
                && xs.length == ys.length ) {
            gpath.moveTo(xs[0], ys[0]);
            for (int i = 1; i < xs.length; i++) {
                gpath.lineTo(xs[i], ys[i]);
            }
        }
        return ShapeFactory.createShape( gpath, this.getStyle(), sc );
	}
	
	public void logDraw() {
		String xText = "";
		// The text is built back to front, so xs {3,7} gives "3;7;".
		for( int i = xs.length - 1; i >= 0; i-- ) {
			xText = xs[i] + ";" + xText;
		}		
		String yText = "";
		for( int i = ys.length - 1; i >= 0; i-- ) {
			yText = ys[i] + ";" + yText;
		}		
		String point = "x:(" + xText + ") " + "y:(" + yText + ") " + "n:" + pointCount;
		Logger.debug( getName() + ": " + "Draw Polyline: " + point );
	}
	
}
