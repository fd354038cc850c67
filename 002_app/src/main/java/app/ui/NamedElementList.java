package app.ui;

import java.util.Iterator;

/**
 * A list of {@link NamedElement} objects that can be retrieved by index, name
 * and identifier.
 */
public class NamedElementList extends BaseList {
	/**
	 * Constructs an empty list.
	 */
	public NamedElementList() {
	}

	/**
	 * Constructs a list from the specified list.
	 * 
	 * @param list
	 *            the list to copy from.
	 */
	public NamedElementList(BaseList list) {
		super(list);
	}

	/**
	 * Typed wrapper over the base list.
	 */
	public boolean contains(NamedElement value) {
		return super.contains(value);
	}

	public boolean containsAt(NamedElement value, int index) {
		return super.containsAt(value, index);
	}

	public NamedElement getAt(int index) {
		return (NamedElement) super.getAt(index);
	}

	public NamedElement getByName(String name) {
		return (NamedElement) super.getByName(name);
	}

	public NamedElement getByIdentifier(String id) {
		return (NamedElement) super.getByIdentifier(id);
	}

	public int indexOf(NamedElement value) {
		return super.indexOf(value);
	}

	public boolean insertAt(NamedElement value, int index) {
		return super.insertAt(value, index);
	}

	/**
	 * Returns the elements as an array, or null if there are none.
	 */
	public NamedElement[] toArray() {
		ModelElement2[] arr = getItems();
		if(arr != null)
		{
			NamedElement[] items = new NamedElement[arr.length];
			System.arraycopy(arr, 0, items, 0, arr.length);
			return items;
		}
		return null;
	}

	public Iterator iterator() {
		return getIterator();
	}
}
