/*
 * Implements BoundsAxis with direct reads of a component's size and position and a Dimension's
 * width. Its one writing method hands the bounds to the component with each coordinate pair
 * swapped.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;

class ComponentBoundsAdapter implements BoundsAxis {
  private final ShapeLayoutManager owner;

  ComponentBoundsAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public int getWidth(Component component) {
    return component.getWidth();
  }

  @Override
  public int dimensionWidth(Dimension dimension) {
    return dimension.width;
  }

  @Override
  public int getHeight(Component component) {
    return component.getHeight();
  }

  @Override
  public int getY(Component component) {
    return component.getY();
  }

  @Override
  public int getX(Component component) {
    return component.getX();
  }

  @Override
  public void setBoundsFlags(BaseComponent basecomponent, int i, int j, int k, int l, boolean updateElement, boolean relayout) {
    // Pairs are swapped: setBoundsFlags(c, 10, 20, 30, 40, …) becomes setBounds(20, 10, 40, 30,
    // …), so i and j reach setBounds as its second and first value, k and l as its fourth and
    // third.
    basecomponent.setBounds(j, i, l, k, updateElement, relayout);
  }
}
