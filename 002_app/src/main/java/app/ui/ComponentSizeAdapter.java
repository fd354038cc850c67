/*
 * Implements SizeAxis for the layout manager with plain reads and writes on components, dimensions
 * and rectangles, plus fixed constants: spacing is 8, unit 1, doubleUnit 2 and zero returns 0 for
 * any input. secondIndex returns its second argument, and moveTo forwards x and y to the element
 * in the given order.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

class ComponentSizeAdapter implements SizeAxis {
  private final ShapeLayoutManager owner;

  ComponentSizeAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public void setHeight(Dimension dimension, int i) {
    dimension.height = i;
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
  public int secondIndex(int i, int j) {
    return j;
  }

  @Override
  public int spacing() {
    return 8;
  }

  @Override
  public int unit() {
    return 1;
  }

  @Override
  public int doubleUnit() {
    return 2;
  }

  @Override
  public int getHeight(Component component) {
    return component.getHeight();
  }

  @Override
  public int dimensionHeight(Dimension dimension) {
    return dimension.height;
  }

  @Override
  public int zero(int i) {
    return 0;
  }

  @Override
  public int getWidth(Component component) {
    return component.getWidth();
  }

  @Override
  public void moveTo(Element2 element2, int x, int y) {
    // Coordinates keep their order here, whereas ListLayoutAdapter.setPosition passes them
    // swapped.
    element2.moveTo(x, y);
  }
}
