/*
 * Blue label styled as a link. It paints a one-pixel line two pixels above its bottom edge across
 * its full width and registers a LinkMouseListener tied to the dialog, which getDialog exposes.
 */
package app.ui.components;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

class LinkLabel extends JLabel {
  private final MessageDialog dialog;

  public LinkLabel(MessageDialog dialog, String linkText) {
    this.dialog = dialog;
    setText(linkText);
    setForeground(Color.BLUE);
    setBorder(null);
    addMouseListener(new LinkMouseListener(this, dialog));
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(Color.BLUE);
    g.drawLine(0, getHeight() - 2, getWidth(), getHeight() - 2);
  }

  static MessageDialog getDialog(LinkLabel label) {
    return label.dialog;
  }
}
