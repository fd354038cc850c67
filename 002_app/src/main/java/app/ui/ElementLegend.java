/*
 * Legend panel with one item per element of a meta-model association, styled by the context's
 * legend settings. Each item pairs the icon for the element's nickname with its translated type
 * key; a reference uses its target's type, or "Text" when it has none.
 */
package app.ui;

import java.util.Iterator;

class ElementLegend extends LegendPanel
{
	final LegendHost owner;

	public ElementLegend(LegendHost owner, MetaModelAssociation metaModelAssociation, NodeContext2 context)
	{
		super(context.legendSettings.titleStyle, context.legendSettings.itemStyle);
		this.owner = owner;

		Iterator i = metaModelAssociation.elements();
		while (i.hasNext())
		{
			ModelElement2 element = (ModelElement2)i.next();
			String value = null; 

			if (element instanceof ReferenceElement)
			{
				ModelElement2 x = ((ReferenceElement)element).getReferencedElement();
				if (x != null)
				{
					value = TypeLabels.getInstance().getTypeKey(x.getModelType());
				}
				else
				{
					value = "Text";
				}
			}
			else
			{
				value = TypeLabels.getInstance().getTypeKey(element.getModelType());
			}
			addItem(ModelIcons.forNickname(element.getNickname()), Localizer.getInstance().translate(value));
		}
	}
}
