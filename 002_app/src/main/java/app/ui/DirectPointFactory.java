/*
 * PointFactory that builds a Point with x and y in argument order, unlike SwappedPointFactory.
 */
package app.ui;

import java.awt.Point;

class DirectPointFactory
  implements PointFactory
{
  private final ExpandableShapeController owner;

  DirectPointFactory(ExpandableShapeController controller)
  {
    this.owner = controller;
  }

  public Point createPoint(int arg1, int arg2)
  {
    return new Point(arg1, arg2);
  }
}
