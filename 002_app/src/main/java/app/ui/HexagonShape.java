/*
 * Rebuilds the outline from segments 1 to 6 of the PathModel, scaled by zoom, on every paint and
 * every createPath call. Each geometry setter updates the superclass first and then the
 * HexagonDelegate, which is also the fill renderer, so the delegate's copy of size, centre and
 * scale stays in step with the shape.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * hexagon drawn from the six segments of its path model
 */
public class HexagonShape extends GeometricShape
{

	public static final String TYPE_NAME = "VPHEXAGON";
	/**
	 * Same object as shapeRenderer, kept with its concrete type for the geometry setters.
	 */
	private HexagonDelegate delegate;

	public HexagonShape()
	{
		setTypeId(9175);
		setTypeName("VPHEXAGON");
		shapeRenderer = new HexagonDelegate();
		delegate = (HexagonDelegate)shapeRenderer;
		delegate.attach(this);
	}

	protected CloneableShape copyShape()
		throws CloneNotSupportedException
	{
		return new HexagonShape();
	}

	public boolean isResizable()
	{
		return true;
	}

	protected void paintShape(Graphics g, boolean forceNoFill, int style)
	{
		if(g == null)
			return;
		double zoom = getZoom();
		GeneralPath hexagon = new GeneralPath(0);
		PathModel shapemodel = (PathModel)shapeModel;
		// Each segment adds its end vertex and only segment 1 also supplies a start, so the
		// segments must join end to start; at zoom 2 a start at (10, 5) becomes (20, 10).
		for(int i = 1; i <= 6; i++)
		{
			PathSegment seg = shapemodel.getSegment(i);
			Vertex s = seg.getStart();
			Vertex e = seg.getEnd();
			float scaledsx = (float)(s.getX() * zoom);
			float scaledsy = (float)(s.getY() * zoom);
			float scaledex = (float)(e.getX() * zoom);
			float scaledey = (float)(e.getY() * zoom);
			if(i == 1)
				hexagon.moveTo(scaledsx, scaledsy);
			hexagon.lineTo(scaledex, scaledey);
		}

		hexagon.closePath();
		if(!forceNoFill)
		{
			Margins margins = getMargins();
			// Margins are scaled by zoom so the fill lines up with the zoomed path.
			margins.set(margins.getTop() * zoom, margins.getLeft() * zoom, margins.getBottom() * zoom, margins.getRight() * zoom);
			shapeRenderer.fill(g, hexagon, margins);
			borderRenderer.draw(g, hexagon);
			drawLabel(g);
			drawDecorations(g);
		} else
		{
			Graphics2D g2d = (Graphics2D)g;
			g2d.draw(hexagon);
		}
	}

	public GeneralPath createPath(double zoom)
	{
		GeneralPath hexagon = new GeneralPath(0);
		PathModel shapemodel = (PathModel)shapeModel;
		for(int i = 1; i <= 6; i++)
		{
			PathSegment seg = shapemodel.getSegment(i);
			Vertex s = seg.getStart();
			Vertex e = seg.getEnd();
			float scaledsx = (float)(s.getX() * zoom);
			float scaledsy = (float)(s.getY() * zoom);
			float scaledex = (float)(e.getX() * zoom);
			float scaledey = (float)(e.getY() * zoom);
			if(i == 1)
				hexagon.moveTo(scaledsx, scaledsy);
			hexagon.lineTo(scaledex, scaledey);
		}

		hexagon.closePath();
		return hexagon;
	}

	public void setWidth(double width)
	{
		super.setWidth(width);
		delegate.setWidth(width);
	}

	public void setHeight(double height)
	{
		super.setHeight(height);
		delegate.setHeight(height);
	}

	public void setSize(double width, double height)
	{
		super.setSize(width, height);
		delegate.setSize(width, height);
	}

	public void setCenter(double x, double y, double z)
	{
		super.setCenter(x, y, z);
		delegate.setCenter(x, y, z);
	}

	public void setGeometry(Vertex topLeftPoint, Vertex scaledMx, Vertex mx, double width, double height, boolean symmetrical)
	{
		super.setGeometry(topLeftPoint, scaledMx, mx, width, height, symmetrical);
		// The symmetrical flag goes only to the superclass, not to the delegate.
		delegate.setGeometry(topLeftPoint, scaledMx, mx, width, height);
	}

	public void setScale(double scale)
	{
		super.setScale(scale);
		delegate.setScale(scale);
	}
}
