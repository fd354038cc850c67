/*
 * Keeps ListItems in insertion order in a Vector, ignoring null and any item already present by
 * equals. A failed index lookup is logged and yields null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList4 implements ItemContainer {
	private Vector items;

	public ItemList4() {
		this.items = new Vector();
	}

	public void addItem(ListItem item) {
		if (item != null) {
			if (!this.items.contains(item)) {
				this.items.add(item);
			}
		}
	}

	public void removeItem(ListItem item) {
		if (item != null) {
			this.items.remove(item);
		}
	}

	public void removeItemAt(int index) {
		// An out-of-range index makes getItem log and return null, which removeItem then ignores.
		this.removeItem(this.getItem(index));
	}

	public void clear() {
		// Works on a snapshot array, removing from the last item back to the first.
		ListItem[] array = this.toArray();
		for (int i = array.length - 1; i >= 0; --i) {
			this.removeItem(array[i]);
		}
	}

	public ListItem getItem(int index) {
		try {
			return (ListItem) this.items.get(index);
		} catch (Exception e) {
			AppLog.logException(e);
			return null;
		}
	}

	public int size() {
		return this.items.size();
	}

	public Iterator iterator() {
		return this.items.iterator();
	}

	public ListItem[] toArray() {
		ListItem[] array = new ListItem[this.items.size()];
		return (ListItem[]) this.items.toArray(array);
	}

	public boolean isEmpty() {
		return this.items.isEmpty();
	}
}
