package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class ObjectiveMetrics extends FigureMetrics {
	
	// Cached class whose name is set as the figure's class name.
	static Class modelClass;

	/**
     * Basic constructor.
	 */
	public ObjectiveMetrics() {
		super("BMMObjective");
		
		// The class is loaded once and cached in the static field; a missing class surfaces as
		// NoClassDefFoundError from the constructor.
		setClassName((modelClass == null ? (modelClass = loadClass("v.uvk")) : modelClass).getName());
		// Provide a default size for the element.
		setDefaultSize(new Dimension(150, 60));
	}
	
	/**
	 * Defines the shape of the element.
	 */
	protected Object createShape(Element2 d) {
		return new Rectangle2D.Float(0, 0, d.getWidth(), d.getHeight());
	}
	
	public Element2 createView(Presentation p) {
		return new ObjectiveElement((Diagram2) p, this);
	}
	
	protected void fillShape(Object shape, Graphics2D g2d, Element2 e) {
		g2d.fill((Rectangle2D) shape);
	}

	/**
	 * Draws the outline, a box at the top of the body height and, if there
	 * is a label, a line at the label's position.
	 */
	protected void drawShape(Object shape, Graphics2D g2d, Element2 e) {		
		Rectangle2D r1 = (Rectangle2D) shape;
		double u = 0;
		double v = 0;
		double w = r1.getWidth();		
		// The inner box spans the full width but only the body height, starting at the origin.
		double h = ((SizedElement) e).getBodyHeight();
		Rectangle2D r2 = new Rectangle2D.Double(u, v, w, h);
		
		g2d.draw(r1);
		g2d.draw(r2);
		
		LabelFigure f = ((ObjectiveElement) e).getLabel();
		if (f != null) {
			// The label's y is divided by the scale to move it into unscaled shape coordinates.
			// For example, y 40 at scale 2 draws the line at 20. Both ends share that y, so the
			// line is horizontal.
			float s2d = (float) (f.getY() / e.getScale());
			float u2d = 0;
			float v2d = s2d;
			float w2d = e.getWidth();
			float h2d = s2d;
			g2d.draw(new Line2D.Float(u2d, v2d, w2d, h2d));
		}
		
		super.drawShape(shape, g2d, e);
	}
	
	/**
	 * Uses the shape of the element to check the position of the click event.
	 */
	protected boolean containsPoint(int x, int y, Element2 d, boolean s) {
		// The hit test rebuilds the rectangle from the current size, so it follows resizes. The
		// flag s is unused.
		Object s2d = createShape(d);
		return ((Rectangle2D) s2d).contains(x, y);
	}

	/*
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// The original ClassNotFoundException is kept as the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
