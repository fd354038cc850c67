/*
 * Declares a collection of named items with a dirty flag, lookup by name or index, and forward and
 * reverse iteration.
 */
package app.ui;

import java.util.Iterator;

public interface ItemCollection {
	public boolean isDirty();

	public void setDirty(boolean inDirty);

	public NamedItem findNamed(String name);

	public void add(NamedItem item);

	public void removeItem(NamedItem item);

	public int size();

	public NamedItem get(int index);

	public Iterator iterator();

	public Iterator reverseIterator();
}
