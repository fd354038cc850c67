/*
 * Orders objects for sorting: Comparable objects compare directly, Class objects compare by fully
 * qualified name, and anything else compares by its toString text.
 */
package app.ui;

import java.util.Comparator;

class UndoClassNameRegistryWriterComparator implements Comparator {

  private final UndoClassNameRegistryWriter instance;

  UndoClassNameRegistryWriterComparator(UndoClassNameRegistryWriter aInstance) {
    instance = aInstance;
  }

  public int compare(Object o1, Object o2) {
    return toComparable(o1).compareTo(toComparable(o2));
  }

  /**
   * Class does not implement Comparable, so it reaches the second branch; the two results must
   * still be mutually comparable, since a String compared with, say, an Integer throws
   * ClassCastException.
   */
  private Comparable toComparable(Object aObject) {
    if(aObject instanceof Comparable) {
      return (Comparable)aObject;
    }
    if(aObject instanceof Class) {
      return ((Class)aObject).getName();
    }
    return aObject.toString();
  }
}
