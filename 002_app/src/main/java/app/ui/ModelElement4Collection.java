package app.ui;

import java.util.Iterator;

public interface ModelElement4Collection
{
    public boolean contains(ModelElement4 element);
    /**
     * Index must lie within 0 to size() minus one.
     */
    public ModelElement4 get(int i);
    public ModelElement4 getByName(String name);
    public boolean remove(ModelElement4 element);
    public int indexOf(ModelElement4 element);
    public int size();
    /**
     * A raw Iterator: each entry comes back as Object and is cast to ModelElement4 by the caller.
     */
    public Iterator iterator();
    public ModelElement4[] toArray();
    public void clear();
}
