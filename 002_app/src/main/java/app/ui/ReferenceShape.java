/*
 * Diagram shape that stands for another element, found by id in the diagram's element libraries.
 * The resolved copy becomes an inner ShapeElement, and drawing, bounds and hit tests go to it.
 * When nothing resolves or the copy has no shape, the inner shape stays null, so nothing is drawn,
 * no bounds are reported and no point is contained.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ReferenceShape extends DiagramShape
{

	private ShapeElement shape;

	public ReferenceShape(Element element, ShapeElement parent)
	{
		super(element, parent);
		shape = null;
		resolveReference(element);
		discardEmpty();
	}

	public ReferenceShape(ShapeElement parent)
	{
		super(parent);
		shape = null;
	}

	private void discardEmpty()
	{
		if(shape != null && !shape.hasShape())
			shape = null;
	}

	/**
	 * copies the element referenced by xlink:href from the diagram's libraries
	 * and overlays the non-empty attributes of the referencing element
	 */
	private void resolveReference(Element element)
	{
		String s = element.getAttribute("xlink:href");
		Element el = null;
		// The first character of the trimmed href is dropped, so "#arrow" gives id "arrow".
		String id = s.trim().substring(1);
		Diagram2 diag = super.getDiagram();
		if(diag.getLibraries() != null)
		{
			for(int i = 0; i < super.getDiagram().getLibraries().length; i++)
			{
				ElementLibrary lib = super.getDiagram().getLibraries()[i];
				// Every library is checked, so when several hold the id the last one's copy wins.
				if(!lib.contains(id))
					continue;
				el = (Element)lib.getElement(id).cloneNode(true);
			}

		}
		if(el == null)
			return;
		NamedNodeMap namednodemap = element.getAttributes();
		for(int j = 0; j < namednodemap.getLength(); j++)
		{
			Node node = namednodemap.item(j);
			// Attributes with an empty value leave the library copy's value in place.
			if(!"".equals(node.getNodeValue()))
				el.setAttribute(node.getNodeName(), element.getAttribute(node.getNodeName()));
		}

		shape = new ShapeElement(el, this);
	}

	public void drawShape(Graphics2D g, RenderContext3 rc)
	{
		if(shape == null)
			return;
		else
		{
			// Draws with a null render context rather than passing rc on.
			shape.drawShape(g, null);
			return;
		}
	}

	public Rectangle2D getShapeBounds()
	{
		if(!super.isVisible())
			return null;
		if(shape == null)
			return null;
		else
			return shape.getShapeBounds();
	}

	public boolean hasShape()
	{
		if(shape == null)
			return false;
		else
			return true;
	}

	public Rectangle2D getShapeOuterBounds()
	{
		if(!super.isVisible())
			return null;
		if(shape == null)
			return null;
		else
			return shape.getShapeOuterBounds();
	}

	public boolean containsPoint(double d, double d1)
	{
		if(shape != null)
			return shape.containsPoint(d, d1);
		else
			return false;
	}

	public ShapeInstance getShape()
	{
		return shape;
	}

	public void setShape(ShapeElement se)
	{
		shape = se;
	}
}
