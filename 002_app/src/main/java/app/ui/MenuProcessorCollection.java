package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A duplicate-free list of menu processors; a null backing vector counts as empty.
 */
public class MenuProcessorCollection implements ItemContainer {
	private Vector v = new Vector();

	public MenuProcessor[] toArray() {
		MenuProcessor[] items = new MenuProcessor[v.size()];
		// Fills a typed array so callers need no casts.
		v.toArray(items);
		return items;
	}

	public MenuProcessor findById(String id) {
		MenuProcessor result = null;

		if (id != null) {
			MenuProcessor[] items = toArray();
			// The loop stops at the first match, so with equal ids the earliest item wins.
			for (int i = 0, length = items.length; result == null && i < length; ++i) {
				MenuProcessor item = items[i];
				if (id.equals(item.getId()))
					result = item;
			}
		}

		return result;
	}

	public boolean add(MenuProcessor o) {
		boolean added = false;
		boolean canAdd = false;

		if (o != null) {
			// The vector starts empty, not null, so this branch runs only if the vector is later
			// set to null. A null item is never added.
			if (v == null) {
				v = new Vector();
				canAdd = true;
			}
			else
				canAdd = !v.contains(o);
		}

		if (canAdd) {
			v.add(o);
			added = true;
		}

		return added;
	}

	public void remove(MenuProcessor o) {
		if (!isEmpty())
			v.remove(o);
	}

	/**
	 * On a non-empty collection, an index out of range throws from Vector.get.
	 */
	public void removeAt(int index) {
		// When empty, get gives null and the remove that follows does nothing.
		remove(get(index));
	}

	public int size() {
		int count = 0;
		if (!isEmpty())
			count = v.size();
		return count;
	}

	/**
	 * Only an empty collection gives null. A bad index on a non-empty one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public MenuProcessor get(int index) {
		MenuProcessor item = null;
		if (!isEmpty())
			item = (MenuProcessor) v.get(index);
		return item;
	}

	/**
	 * Gives -1 both when the item is absent and when the collection is empty.
	 */
	public int indexOf(MenuProcessor item) {
		int index = -1;
		if (!isEmpty()) {
			index = v.indexOf(item);
		}
		return index;
	}

	public Iterator iterator() {
		Iterator iterator = null;
		if (!isEmpty()) {
			// Returns null, not an empty iterator, when there are no items; callers must check.
			iterator = v.iterator();
		}
		return iterator;
	}

	public boolean isEmpty() {
		boolean empty = false;

		if (v == null)
			empty = true;
		else
			empty = v.isEmpty();

		return empty;
	}

	/**
	 * As with findById, the first match wins. A null name, or a processor without a name, never
	 * matches.
	 */
	public MenuProcessor findByName(String name) {
		MenuProcessor result = null;
		if (name != null) {
			MenuProcessor[] items = toArray();
			for (int i = 0, length = items.length; result == null && i < length; ++i) {
				MenuProcessor item = items[i];
				if (name.equals(item.getName())) {
					result = item;
				}
			}
		}
		return result;
	}
}
