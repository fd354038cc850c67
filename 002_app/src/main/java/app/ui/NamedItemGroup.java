/*
 * Named, ordered group of items in which selecting by name calls the subclass's onItemSelected for
 * the first item whose descriptor name matches.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

abstract class NamedItemGroup implements ItemGroup
  {
    private String name;

    private ArrayList items = new ArrayList(10);

    protected NamedItemGroup(String name)
    {
      super();
      this.name = name;
    }

    public final void addItem(GroupItem item)
    {
      items.add(item);
    }

    public final void selectByName(String itemName)
    {
      boolean itemFound = false;

      Iterator itemIterator = items.iterator();

      // Stops at the first match, so later items with the same name are never selected; no match
      // does nothing, and a null name throws on equals.
      while (!itemFound && itemIterator.hasNext())
        {
          GroupItem item = (GroupItem) itemIterator.next();

          if (itemName.equals(item.getDescriptor().getName()))
            {
              onItemSelected(item);

              itemFound = true;
            }
        }
    }

    protected abstract void onItemSelected(GroupItem item);

    public final String getName()
    {
      return name;
    }
  }
