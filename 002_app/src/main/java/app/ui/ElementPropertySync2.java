/*
 * Keeps two entries of an attribute set in step with a named element. A "name" change copies the
 * nickname into "attributeName". A "documentation" change copies the documentation into
 * "attributeDescription". After either copy, the owner's property view is refreshed. All other
 * property names are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ElementPropertySync2 implements PropertyChangeListener
{
	private final NamedElement named;
	private final AttributeSet attsi;
	private final ElementPropertyOwner owner1;

	public ElementPropertySync2(ElementPropertyOwner owner, NamedElement named, AttributeSet atts)
	{
		owner1 = owner;
		this.named = named;
		this.attsi = atts;
	}

	public void propertyChange(PropertyChangeEvent event)
	{
		String name = event.getPropertyName();

		if (name.equals("name"))
		{
			Value value = attsi.getAttribute("attributeName");

			value.setValue(named.getNickname());

			PropertyView view = ElementPropertyOwner.getView(owner1);

			view.refresh();
		}
		else if (name.equals("documentation"))
		{
			Value value = attsi.getAttribute("attributeDescription");

			value.setValue(named.getDocumentation());

			PropertyView view = ElementPropertyOwner.getView(owner1);

			view.refresh();
		}
	}
}
