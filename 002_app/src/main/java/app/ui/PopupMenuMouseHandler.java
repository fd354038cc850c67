/*
 * Shows the owner panel's popup menu at the mouse point when a press or release is the platform's
 * popup trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMenuMouseHandler extends MouseAdapter {

   private final ModelElementTablePanel owner;

   PopupMenuMouseHandler(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void mouseReleased(MouseEvent e) {
      // Both press and release are checked, since Swing platforms differ on which of the two is
      // the popup trigger.
      this.showPopupIfTriggered(e);
   }

   private void showPopupIfTriggered(MouseEvent e) {
      if (e.isPopupTrigger()) {
         this.owner.getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
      }

   }

   public void mousePressed(MouseEvent e) {
      this.showPopupIfTriggered(e);
   }
}
