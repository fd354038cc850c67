/*
 * Ordered collection of distinct, non-null ModelNode3 items, backed by a Vector that is created on
 * the first add. While empty, the accessors return null, -1 or 0 without touching the Vector.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class SelectionList implements ModelNodeCollection
{    
    public SelectionList()
    {
    }
    
    /**
     * Returns true only when the node is actually added; null and nodes already present by equals
     * are rejected. The local flag here means "should add", not emptiness.
     */
    public boolean add(ModelNode3 key)
    {
        boolean retVal = false;
        if(key != null)
        {
            boolean isEmpty = false;
            if(isEmpty())
            {
                items = new Vector();
                isEmpty = true;
            }
            else
            {
                isEmpty = !items.contains(key);
            }
            
            if(isEmpty)
            {
                items.add(key);
                retVal = true;
            }
        }
        
        return retVal;
    }
    
    public boolean isEmpty()
    {
        return (items == null || items.size() == 0);
    }
    
    /**
     * Returns null, not a zero-length array, when empty.
     */
    public ModelNode3[] toArray()
    {
        ModelNode3[] retVal = null;
        if(!isEmpty())
        {
            retVal = new ModelNode3[items.size()];
            items.toArray(retVal);
        }
        
        return retVal;
    }
    
    public int size()
    {
        int retVal = 0;
        if(!isEmpty())
        {
            retVal = items.size();
        }
        
        return retVal;
    }
    
    /**
     * Returns null when empty; an out-of-range index on a non-empty list throws from the Vector.
     */
    public ModelNode3 get(int index)
    {
        ModelNode3 retVal = null;
        if(!isEmpty())
        {
            retVal =(ModelNode3)items.get(index);
        }
        
        return retVal;
    }
    
    /**
     * Callers must handle a null iterator when the list is empty.
     */
    public Iterator iterator()
    {
        Iterator retVal = null;
        if(!isEmpty())
        {
            retVal = items.iterator();
        }
        
        return retVal;
    }

    public void remove(ModelNode3 o)
    {
        if(!isEmpty())
        {
            items.remove(o);
        }
    }
    
    /**
     * Looks up the node at the index and removes it by value; because add refuses duplicates, that
     * is the same node.
     */
    public void remove(int index)
    {
        if(!isEmpty())
        {
            remove(get(index));
        }
    }
    
    public int indexOf(ModelNode3 n)
    {
        int retVal = -1;
        if(!isEmpty())
        {
            retVal = items.indexOf(n);
        }
        
        return retVal;
    }    

    private Vector items;
}
