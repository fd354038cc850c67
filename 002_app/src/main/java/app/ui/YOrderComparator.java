package app.ui;

import java.util.Comparator;

/**
 * Orders layout shapes top to bottom by their y coordinate.
 */
class YOrderComparator implements Comparator {
  private final ShapeLayoutManager owner;

  YOrderComparator(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public int compare(Object obj, Object obj0) {
    LayoutShape first = (LayoutShape) obj;
    LayoutShape second = (LayoutShape) obj0;

    return first.getY() - second.getY();
  }
}
