/*
 * A comparator for mixed objects. Comparable values are compared directly, classes by their name,
 * and anything else by its toString.
 */
package app.ui;

import java.util.Comparator;

class ResourceMapWriterComparator implements Comparator {
   private final ResourceMapWriter ResourceMapWriter;

   ResourceMapWriterComparator(ResourceMapWriter ResourceMapWriter) {
      this.ResourceMapWriter = ResourceMapWriter;
   }

   public int compare(Object o1, Object o2) {
      Comparable c1 = this.toComparable(o1);
      Comparable c2 = this.toComparable(o2);
      // Both converted values must be comparable with each other, as two strings are. Otherwise
      // compareTo throws.
      return c1.compareTo(c2);
   }

   private Comparable toComparable(Object o) {
      if(o instanceof Comparable) {
         return (Comparable)o;
      } else {
         return o instanceof Class?((Class)o).getName():o.toString();
      }
   }
}
