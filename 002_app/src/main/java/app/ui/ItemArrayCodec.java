/*
 * On encode it copies an ItemHolder's value into an ItemData and builds one ItemCopy per item;
 * decode goes the other way, reading the ItemData second argument and writing into the ItemHolder
 * first argument. In both directions the superclass runs its part first.
 */
package app.ui;

import java.util.Iterator;

class ItemArrayCodec extends AbstractCodec
{
  public void encode(Object item, Object out)
  {
    super.encode(item, out);
    
    ItemHolder holder = (ItemHolder) item;
    ItemData data = (ItemData) out;
    
    data.setValue(holder.getValue());
    int count = holder.getItemCount();
    
    ItemCopy[] items;
    // With no items the data receives null rather than an empty array, and decode skips restoring
    // when it sees null.
    if (count > 0)
    {
      items = new ItemCopy[count];
      int i = 0;
      // Each encode and each decode call builds its own ReferenceMap, so object-to-copy links are
      // not shared between calls.
      ReferenceMap map = new ReferenceMap();
      
      // The index advances with the iterator, so the iterator must yield no more items than
      // getItemCount reported.
      for (Iterator it = holder.itemIterator(); it.hasNext(); i++)
      {
        Object object = it.next();
        ItemCopy copy = new ItemCopy();
        items[i] = copy;
        map.store(object, copy);
      }
    }
    else
      items = null;
    
    data.setItems(items);
  }
  
  public void decode(Object in, Object item)
  {
    super.decode(in, item);
    
    ItemHolder holder = (ItemHolder) in;
    ItemData data = (ItemData) item;
    
    holder.setValue(data.getValue());
    
    ItemCopy[] items = data.getItems();
    if (items != null)
    {
      ReferenceMap map = new ReferenceMap();
      
      for (int i = 0, count = items.length; i < count; i++)
        map.restore(holder.getContainer(), items[i]);
    }
  }
}
