/*
 * Implements PointAxis by writing Point coordinates, reading component positions and rectangle
 * sizes, and picking or stepping integers: firstValue and secondValue return the first and second
 * argument.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

class PointAdapter implements PointAxis {
  private final ShapeLayoutManager owner;

  PointAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public void setX(Point point, int i) {
    point.x = i;
  }
  @Override
  public void setY(Point point, int i) {
    point.y = i;
  }

  @Override
  public int firstValue(int i, int j) {
    return i;
  }

  @Override
  public int getX(Component component) {
    return component.getX();
  }

  @Override
  public int secondValue(int i, int j) {
    return j;
  }

  @Override
  public int getY(Component component) {
    return component.getY();
  }

  @Override
  public int getHeight(Rectangle rectangle) {
    return rectangle.height;
  }

  @Override
  public int decrement(int i) {
    // decrement(0) gives -1; no lower bound is applied.
    return i - 1;
  }

  @Override
  public int getWidth(Rectangle rectangle) {
    return rectangle.width;
  }
}
