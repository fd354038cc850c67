/*
 * Element source that supplies a one-element array holding its editor's current element.
 */
package app.ui;

class ElementProvider implements ElementSource
{
	private final ElementEditor owner;

	ElementProvider(ElementEditor owner)
	{
		this.owner = owner;
	}

	public ModelElement2[] getElements()
	{
		return new ModelElement2[] { ElementEditor.getElement(owner) };
	}
}
