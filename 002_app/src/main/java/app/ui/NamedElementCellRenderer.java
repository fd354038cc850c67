/*
 * List cell renderer that starts from the base rendering. It then shows a ModelElementUI by its
 * nickname with its type's icon, and an ElementTypeItem as its text followed by a localized
 * "Element Type" in brackets.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;

public class NamedElementCellRenderer extends ElementCellRenderer
{
	public NamedElementCellRenderer(String modelType)
	{
		super(modelType, true);
	}
	
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
	    Component rendererComp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

	    // Changes apply only when the base returned a JLabel; any other value or component is
	    // returned as the base made it.
	    if (value instanceof ModelElementUI && rendererComp instanceof JLabel)
	    {
            ModelElementUI element = (ModelElementUI)value;
            JLabel label = (JLabel)rendererComp;
            label.setText(element.getNickname());  //using nickname on model element
            label.setIcon(TypeLabels.getInstance().getTypeIcon(element.getModelType()));
	    }
	    else if (value instanceof ElementTypeItem && rendererComp instanceof JLabel)
	    {
	       ((JLabel)rendererComp).setText(value.toString() + " (" + Localizer.getInstance().localize("Element Type") + ")");
	    }
	    return rendererComp;
	}
}
