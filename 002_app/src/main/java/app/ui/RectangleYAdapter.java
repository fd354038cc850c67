/*
 * Implements RectangleAxis on the vertical axis: it reads and writes a rectangle's y, reads a
 * component's y and height, and asShape returns the holder's shape.
 */
package app.ui;

import java.awt.Component;
import java.awt.Rectangle;

class RectangleYAdapter implements RectangleAxis {
  private final ShapeLayoutManager owner;

  RectangleYAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public void setY(Rectangle client_bounds, int y) {
    client_bounds.y = y;
  }

  @Override
  public int getRectY(Rectangle client_bounds) {
    return client_bounds.y;
  }

  @Override
  public int getY(Component component) {
    return component.getY();
  }

  @Override
  public int getHeight(Component component) {
    return component.getHeight();
  }

  @Override
  public LayoutShape asShape(ShapeHolder holder) {
    return holder.getShape();
  }
}
