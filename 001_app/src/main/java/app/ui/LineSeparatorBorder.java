/*
 * Border that paints an etched two-pixel line along the top and bottom edges, each made of a
 * shadow row above a highlight row. By default the colours come from the look and feel's separator
 * keys.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.Border;

public class LineSeparatorBorder implements Border {
  private Color shadowColor;
  private Color highlightColor;

  public LineSeparatorBorder() {
    this(UIManager.getColor("Separator.shadow"), UIManager.getColor("Separator.highlight"));
  }

  public LineSeparatorBorder(Color shadowColor, Color highlightColor) {
    this.shadowColor = shadowColor;
    this.highlightColor = highlightColor;
  }

  public boolean isBorderOpaque() {
    return true;
  }

  public void paintBorder(Component component, Graphics graphics, int x, int y, int width, int height) {
    Color shadow = shadowColor;
    Color highlight = highlightColor;
    graphics.setColor(shadow);
    // Coordinates start at 0 rather than the passed x and y. For height 20 the rows painted are 0
    // and 1 at the top and 18 and 19 at the bottom, which fit the 2-pixel top and bottom insets.
    graphics.drawLine(0, 0, width, 0);
    graphics.setColor(highlight);
    graphics.drawLine(0, 1, width, 1);
    graphics.setColor(shadow);
    graphics.drawLine(0, height - 2, width, height - 2);
    graphics.setColor(highlight);
    graphics.drawLine(0, height - 1, width, height - 1);
  }

  public Insets getBorderInsets(Component component) {
    return new Insets(2, 0, 2, 0);
  }
}
