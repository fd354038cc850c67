/*
 * Plain button whose tooltip text comes from its toolbar panel, and which lets the panel draw its
 * border after standard painting.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

class BorderButton extends JButton {
   private final ToolbarPanel owner;

   BorderButton(ToolbarPanel owner) {
      this.owner = owner;
   }

   public String getToolTipText(MouseEvent event) {
      return this.owner.getToolTipText();
   }

   public void paint(Graphics graphics) {
      super.paint(graphics);
      // Runs after super.paint so the panel's drawing is not painted over.
      ToolbarPanel.paintBorder(this.owner, graphics);
   }
}
