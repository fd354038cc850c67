package app.ui;

import java.awt.Component;

/**
 * A bounds accessor according to the 
 * <code>horizontal</code> bounds of a {@link Component}.
 */
class HorizontalBoundsAccessor implements BoundsAccessor {
  
  /**
   * The presentation owning this accessor.
   */
  private final Presentation presentation;

  /** 
   * Creates an instance of this class for the given presentation.
   * 
   * @param presentation the presentation owning this accessor.
   */
  HorizontalBoundsAccessor(Presentation presentation) {
    this.presentation = presentation;
  }
  
  /** @see BoundsAccessor#getPosition(Component) */
  public int getPosition(Component component) {
    // Horizontal position is the x coordinate in the parent's coordinate space.
    return component.getX();
  }
  
  /** @see BoundsAccessor#getLength(Component) */
  public int getLength(Component component) {
    // Horizontal length is the component's width.
    return component.getWidth();
  }
}
