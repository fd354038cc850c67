/*
 * Orders LinkedPair items by where their first elements sit in the owning OrderedView's order
 * index, so an earlier position sorts first.
 */
package app.ui;

import java.util.Comparator;

class FirstItemOrderComparator
  implements Comparator
  {
    private final OrderedView owner;

    FirstItemOrderComparator(OrderedView d)
    {
      super();
      owner = d;
    }

    public int compare(Object item1, Object item2)
    {
      OrderedElement element1 = ((LinkedPair) item1)
          .getFirst();
      OrderedElement element2 = ((LinkedPair) item2)
          .getFirst();

      return (int) (owner.orderIndex.positionOf(element1) - owner.orderIndex.positionOf(element2));
    }
  }
