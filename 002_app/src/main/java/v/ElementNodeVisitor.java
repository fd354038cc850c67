/*
 * Filter that accepts only ElementNode3 elements and sets the inherited mode on each one it
 * processes.
 */
package v;

import app.ui.DiagramElement;
import app.ui.ElementModel;
import app.ui.ElementNode3;
import app.ui.FilterBase;
class ElementNodeVisitor extends FilterBase
{
	private final ElementModel model;

	ElementNodeVisitor(ElementModel model, int mode)
	{
		super(mode);
		this.model = model;
	}

	public boolean accepts(DiagramElement element)
	{
		return element instanceof ElementNode3;
	}

	/**
	 * Casts without a check, so it depends on accepts having passed the element first.
	 */
	public void process(DiagramElement element)
	{
		((ElementNode3) element).setMode(mode);
	}
}
