/*
 * Orders LayoutShapes by ascending y; arguments of other types throw ClassCastException.
 */
package app.ui;

import java.util.Comparator;

class YOrderComparator implements Comparator {
  private final ShapeLayoutManager owner;

  YOrderComparator(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public int compare(Object o1, Object o2) {
    LayoutShape first = (LayoutShape) o1;
    LayoutShape second = (LayoutShape) o2;

    // Shapes at y 10 and 25 give -15, so the first sorts earlier; equal y gives 0.
    return first.getY() - second.getY();
  }
}
