/*
 * Comparator that orders ElementEntry objects by their labels, delegating the text ordering to a
 * TextComparator.
 */
package app.ui;

import java.util.Comparator;

class ElementComparator2 implements Comparator {
   private TextComparator comparator;
   final QualityCheckController controller;

   ElementComparator2(QualityCheckController controller) {
      this.controller = controller;
      this.comparator = new TextComparator();
   }

   /**
    * Both arguments must be ElementEntry instances, otherwise the casts throw ClassCastException.
    */
   public int compare(Object o1, Object o2) {
      ElementEntry elm1 = (ElementEntry)o1;
      ElementEntry elm2 = (ElementEntry)o2;
      return this.comparator.compare(elm1.getLabel(), elm2.getLabel());
   }
}
