/*
 * Implements LocationAxis with direct component reads, setLocation in argument order, an identity
 * index mapping, and firstIndex returning its first argument.
 */
package app.ui;

import java.awt.Component;

class ComponentLayoutAdapter implements LocationAxis {
  private final ShapeLayoutManager owner;

  ComponentLayoutAdapter(ShapeLayoutManager manager) {
    this.owner = manager;
  }

  @Override
  public void setLocation(Component component, int i, int j) {
    component.setLocation(i, j);
  }

  @Override
  public boolean isLast(int i, int j) {
    // True only for the final index of a range of length j: isLast(4, 5) is true, isLast(3, 5) is
    // false.
    return i == j - 1;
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
  public int identity(int i) {
    return i;
  }

  @Override
  public int getHeight(Component component) {
    return component.getHeight();
  }

  @Override
  public int firstIndex(int i, int j) {
    return i;
  }
}
