/*
 * Orders TypeItem objects by the labels TypeLabels gives their types, ignoring case; anything that
 * is not a TypeItem throws ClassCastException.
 */
package app.ui;

import java.util.Comparator;

class LabelComparator implements Comparator
{
	final TypeListPanel owner;

	LabelComparator(TypeListPanel owner)
	{
		this.owner = owner;
	}

	public int compare(Object o1, Object o2)
	{
		TypeLabels labels = TypeLabels.getInstance();
		String label1 = labels.getLabel(((TypeItem)o1).getType(), true);
		String label2 = labels.getLabel(((TypeItem)o2).getType(), true);
		return label1.compareToIgnoreCase(label2);
	}
}
