package app.ui;

import java.awt.Component;

/**
 * A bounds accessor according to the 
 * <code>vertical</code> bounds of a {@link Component}.
 */
class VerticalBoundsAccessor implements BoundsAccessor {
  
  /**
   * The presentation owning this accessor.
   */
  private final Presentation presentation;

  /** 
   * Creates an instance of this class for the given presentation.
   * 
   * @param presentation the presentation owning this accessor.
   */
  VerticalBoundsAccessor(Presentation presentation) {
    this.presentation = presentation;
  }
  
  /** @see BoundsAccessor#getPosition(Component) */
  public int getPosition(Component component) {
    // Vertical position is the y coordinate in the parent's coordinate space.
    return component.getY();
  }
  
  /** @see BoundsAccessor#getLength(Component) */
  public int getLength(Component component) {
    // Vertical length is the component's height.
    return component.getHeight();
  }
}
