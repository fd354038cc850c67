/*
 * Orders Attribute objects by name, ignoring case, and places an attribute whose name is null
 * before a named one.
 */
package app.ui;

import java.util.Comparator;

class AttributeNameComparator
  implements Comparator
{
  private final AttributeListPanel owner;

  AttributeNameComparator(AttributeListPanel owner)
  {
      super();
      this.owner = owner;
  }

  public int compare(Object object1, Object object2)
  {
      Attribute attribute1 = (Attribute)object1;
      Attribute attribute2 = (Attribute)object2;

      String name1 = attribute1.getName();
      if (name1 != null) {
          String name2 = attribute2.getName();
          // "alpha" against "Beta" gives a negative result, because case is ignored.
          return name2 == null ? 1 : name1.compareToIgnoreCase(name2);
      }
      return -1;
  }
}
