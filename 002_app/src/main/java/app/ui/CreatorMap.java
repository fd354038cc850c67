/*
 * A sorted map, ordered by the given comparator. Its extra put joins an optional symbol onto the
 * key before storing the class under the combined key.
 */
package app.ui;

import java.util.Comparator;
import java.util.TreeMap;

class CreatorMap extends TreeMap {
   private final CreatorClassCache creatorclasscache;

   public CreatorMap(CreatorClassCache creatorClassCache, Comparator comp) {
      super(comp);
      this.creatorclasscache = creatorClassCache;
   }

   public void put(String key, Class value, String symbol) {
      String realKey = this.getRealKey(key, symbol);
      this.put(realKey, value);
   }

   private String getRealKey(String key, String symbol) {
      // For example, key "Foo" with symbol "#" gives "Foo#", while a null symbol keeps "Foo".
      return symbol != null?(new StringBuffer(key)).append(symbol).toString():key;
   }
}
