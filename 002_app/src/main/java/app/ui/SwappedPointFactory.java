/*
 * PointFactory that swaps its arguments, so createPoint(3, 5) gives x 5 and y 3.
 */
package app.ui;

import java.awt.Point;

class SwappedPointFactory
  implements PointFactory
{
  private final ExpandableShapeController owner;

  SwappedPointFactory(ExpandableShapeController controller)
  {
    this.owner = controller;
  }

  public Point createPoint(int arg1, int arg2)
  {
    return new Point(arg2, arg1);
  }
}
