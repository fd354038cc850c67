/*
 * Button showing an icon, which lets its toolbar panel draw over it after normal painting and
 * shows the panel's tooltip.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;

class ArrowButton extends JButton {
   private final ToolbarPanel owner;

   ArrowButton(ToolbarPanel owner, Icon icon) {
      super(icon);
      this.owner = owner;
   }

   public void paint(Graphics graphics) {
      super.paint(graphics);
      // Runs after super.paint so the panel's drawing lands on top instead of being covered.
      ToolbarPanel.paintArrow(this.owner, graphics);
   }

   public String getToolTipText(MouseEvent event) {
      // The mouse position is ignored, so one panel-wide tooltip applies everywhere.
      return this.owner.getToolTipText();
   }
}
