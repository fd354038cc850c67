/*
 * Typed front for ListBase that casts the base lookups to ListElement and forwards insertion,
 * replacement and index calls unchanged.
 */
package app.ui;

import java.util.Iterator;

public class ElementList2 extends ListBase {
	public ElementList2() {
	}

	public ElementList2(ListBase baseList) {
		super(baseList);
	}

	public boolean addElement(ListElement element) {
		return super.add(element);
	}

	public boolean addElementAt(ListElement element, int index) {
		// The element comes before the index here, matching the base insert and set calls.
		return super.insert(element, index);
	}

	public ListElement getElement(int index) {
		return (ListElement) super.get(index);
	}

	public ListElement getElementByName(String name) {
		return (ListElement) super.findByName(name);
	}

	public ListElement getElementByKey(String key) {
		return (ListElement) super.findByKey(key);
	}

	public int indexOfElement(ListElement element) {
		return super.indexOf(element);
	}

	public boolean putElementAt(ListElement element, int index) {
		return super.set(element, index);
	}

	public ListElement[] toElementArray() {
		// The base array is ModelElement2[]. Copying it into a ListElement[] throws
		// ArrayStoreException if any entry is not a ListElement. A null array is passed through as
		// null.
		ModelElement2[] elements = this.toArray();
		if (elements != null) {
			ListElement[] result = new ListElement[elements.length];
			System.arraycopy(elements, 0, result, 0, elements.length);
			return result;
		}
		else {
			return null;
		}
	}

	public Iterator elementIterator() {
		return this.iterator();
	}
}
