/*
 * Typed view over ModelElementList for SubElement items: each method forwards to the generic item
 * method of the superclass and casts the result. Lookups cast the stored item, so an item that is
 * not a SubElement throws ClassCastException on retrieval rather than on insertion.
 */
package app.ui;

import java.util.Iterator;

public class SubElementList extends ModelElementList 
{
    public SubElementList()
    {
    }

    public SubElementList(ModelElementList list)
    {
        super(list);
    }

    public boolean containsElement(SubElement element)
    {
        return super.containsItem(element);
    }

    public boolean containsElementAt(SubElement element, int index)
    {
        return super.containsItemAt(element, index);
    }

    public SubElement getElement(int index)
    {
        return (SubElement) super.itemAt(index);
    }

    public SubElement getElementByName(String name)
    {
        return (SubElement) super.getItemByName(name);
    }

    public SubElement findElementByName(String name)
    {
        return (SubElement) super.findItemByName(name);
    }

    public int indexOfElement(SubElement element)
    {
        return super.indexOfItem(element);
    }

    public boolean addElementAt(SubElement element, int index)
    {
        return super.addItemAt(element, index);
    }

    /**
     * Returns null, not an empty array, when the base list gives null.
     */
    public SubElement[] toElementArray()
    {
        ModelElement2[] baseArray = super.toItemArray();
        SubElement[] realArray = null;
        if (baseArray != null)
        {
            realArray = new SubElement[baseArray.length];
            // Copies element by element into a SubElement array. Any stored item of another type
            // makes this throw ArrayStoreException.
            System.arraycopy(baseArray, 0, realArray, 0, baseArray.length);
        }
        return realArray;
    }

    public Iterator elementIterator() 
    {
        // Returns the base iterator as is, so its items are untyped and callers must cast them.
        return super.itemIterator();
    }

}
