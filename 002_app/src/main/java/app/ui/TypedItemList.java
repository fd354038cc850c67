/*
 * Wraps a model element list with methods that take and return TypedItem, each delegating to the
 * base list method and casting its result.
 */
package app.ui;

import java.util.Iterator;

/**
 * Type safe wrapper around a model element list.
 */
public class TypedItemList extends ModelElementList  {


    public TypedItemList() {
        // nothing to do ATM
    }

    public TypedItemList(ModelElementList source) {
        super(source);
    }

    public boolean containsItem(TypedItem item) {
        return super.contains(item);
    }

    public boolean addItemAt(TypedItem item, int index) {
        return super.add(item, index);
    }

    /**
     * Throws ClassCastException if the base list holds a non-TypedItem element at that index.
     */
    public TypedItem itemAt(int index) {
        return (TypedItem)super.get(index);
    }

    public TypedItem getItemByName(String name) {
        return (TypedItem)super.getByName(name);
    }

    public TypedItem getItemById(String id) {
        return (TypedItem)super.getById(id);
    }

    public int indexOfItem(TypedItem item) {
        return super.indexOf(item);
    }

    public boolean insertItemAt(TypedItem item, int index) {
        return super.insert(item, index);
    }

    /**
     * @return a type safe snapshot of the items in the collection or null
     */
    public TypedItem[] toItemArray() {
        // A null base array yields null rather than an empty array.
        ModelElement2[] array = super.toArray();
        if (array != null) {
            TypedItem[] newArray = new TypedItem[array.length];
            // System.arraycopy checks each element's type at runtime, so any element that is not a
            // TypedItem raises ArrayStoreException.
            System.arraycopy(array, 0, newArray, 0, array.length);
            return newArray;
        }
        return null;
    }

    public Iterator items() {
        return super.iterator();
    }
}
