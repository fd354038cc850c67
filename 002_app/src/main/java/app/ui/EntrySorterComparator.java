package app.ui;

import java.util.Comparator;

/**
 * Orders arbitrary objects by turning each into a Comparable first.
 */
class EntrySorterComparator implements Comparator {
   private final EntrySorter owner;

   EntrySorterComparator(EntrySorter owner) {
      this.owner = owner;
   }

   /**
    * Two Comparables of unrelated types can throw ClassCastException here, and a null argument
    * throws NullPointerException from toString.
    */
   public int compare(Object o1, Object o2) {
      return this.toComparable(o1).compareTo(this.toComparable(o2));
   }

   // Comparables are used as they are, classes by their name, anything else by its string form.
   private Comparable toComparable(Object o) {
      return o instanceof Comparable?(Comparable)o:(o instanceof Class?((Class)o).getName():o.toString());
   }
}
