/*
 * Fixed style defaults of type 1: builds a black style with pattern 1 and refuses selection for
 * every kind and all editing.
 */
package app.ui;

import java.awt.Color;

public class BlackStyleDefaults extends BaseStyle {
  public BlackStyleDefaults() {
   setType(1);
  }

  @Override
  public Style createBlackStyle() {
    Style style = new Style(null);

    style.setPattern(1);
    style.setColor(Color.BLACK);
    return style;
  }

  @Override
  public boolean isSelectable(int kind) {
    return false;
  }

  @Override
  public boolean isEditable() {
    return false;
  }
}
