/*
 * Orders the generator's TreeMap keys: Class keys are not Comparable, so they compare by fully
 * qualified name, which sorts the output alphabetically by class name.
 */
package app.ui;

import java.util.Comparator;

class UndoMapGenerator2Comparator implements Comparator {
  private final UndoMapGenerator2 instance;

  UndoMapGenerator2Comparator(UndoMapGenerator2 aInstance) {
    instance = aInstance;
  }

  public int compare(Object o1, Object o2) {
    return toComparable(o1).compareTo(toComparable(o2));
  }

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
