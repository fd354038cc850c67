/*
 * Walks the source's items array in order with a running index, reading the array field again on
 * each call, so a null array reports no elements.
 */
package app.ui;

import java.util.Enumeration;

class ArrayEnumeration implements Enumeration
{
	int index;
	private final ArraySource enumeration_source;

	ArrayEnumeration(ArraySource source)
	{
		enumeration_source = source;
		index = 0;
	}

	public boolean hasMoreElements()
	{
		if (enumeration_source.items != null)
		{
			return index < enumeration_source.items.length;
		}

		return false;
	}

	public Object nextElement()
	{
		return enumeration_source.items[index++];
	}
}
