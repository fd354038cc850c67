/*
 * Property item that pairs a combo box with a model element and, from construction on, listens to
 * that element's property changes through a ComboPropertyListener built around this item.
 */
package app.ui;

import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JComboBox;

class ComboPropertyItem
extends PropertyItem
{
	private JComboBox comboBox;
	private PropertyChangeListener propertyListener;

	ComboPropertyItem(String label, Icon icon, ModelElement2 modelElement, JComboBox comboBox)
{
	super(label, icon, modelElement);
	this.comboBox = comboBox;
	propertyListener = new ComboPropertyListener(this);
	modelElement.addPropertyChangeListener(propertyListener);
}

	/**
	 * Undoes the registration made in the constructor, using the element held by the superclass.
	 */
	void removeListener()
{
	ModelElement2 modelElement = getElement();
	modelElement.removePropertyChangeListener(propertyListener);
}

	static JComboBox getComboBox(ComboPropertyItem comboPropertyItem)
{
	return comboPropertyItem.comboBox;
}

}
