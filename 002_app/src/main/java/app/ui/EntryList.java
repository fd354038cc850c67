/*
 * Ordered, growable list of ListEntry items backed by a Vector. Duplicates are allowed, removeItem
 * drops the first equal entry, and getItem throws on an index out of range.
 */
package app.ui;

import java.util.Vector;

public class EntryList
{
    private Vector items = new Vector();

    public void addItem(ListEntry item)
    {
        items.add(item);
    }

    public void removeItem(ListEntry item)
    {
        items.remove(item);
    }

    public ListEntry getItem(int index)
    {
        return (ListEntry) items.get(index);
    }

    public int getSize()
    {
        return items.size();
    }

    public ListEntry[] toArray()
    {
        return (ListEntry[]) items.toArray(new ListEntry[getSize()]);
    }

    public void clear()
    {
        items.clear();
    }
}
