/*
 * Routes mouse events on a toolbar control to static handlers of the owning panel: left presses,
 * every release, and hover entry and exit.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ArrowMouseHandler extends MouseAdapter {
   private final ToolbarPanel owner;

   ArrowMouseHandler(ToolbarPanel toolbarPanel) {
      owner = toolbarPanel;
   }

   public void mousePressed(MouseEvent event) {
      // Only left presses are forwarded, but releases are forwarded for any button, so the panel
      // can get a release with no matching press.
      if (SwingUtilities.isLeftMouseButton(event)) {
         ToolbarPanel.pressArrow(this.owner);
      }

   }

   public void mouseReleased(MouseEvent event) {
      ToolbarPanel.releaseArrow(this.owner, event);
   }

   public void mouseEntered(MouseEvent event) {
      ToolbarPanel.hoverEnter(this.owner, event);
   }

   public void mouseExited(MouseEvent event) {
      ToolbarPanel.hoverExit(this.owner);
   }
}
