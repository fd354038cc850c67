/*
 * Element list that wraps each ElementRef in an ElementItem bound to the same owner given to the
 * base class.
 */
package app.ui;

class ScrollElementList extends ElementListBase
{
	private final ScrollOwner owner;

	public ScrollElementList(ScrollOwner cell, ElementRef[] elements)
	{
		super(cell, elements);

		owner = cell;
	}

	protected ListItem createItem(Object obj)
	{
		ElementRef element = (ElementRef)obj;

		return new ElementItem(owner, element);
	}
}
