/*
 * Activates the view on a left click that also passes MouseEventFilter's plain-click test, but
 * only while the view's button is enabled.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ClickActivator extends MouseAdapter {
   final DiagramView3 owner;

   ClickActivator(DiagramView3 view) {
      this.owner = view;
   }

   public void mouseClicked(MouseEvent event) {
      super.mouseClicked(event);
      if (SwingUtilities.isLeftMouseButton(event) && MouseEventFilter.isPlainClick(event)) {
         // The button's enabled state gates clicks as well, so disabling the button also turns off
         // click activation here.
         if (this.owner.button.isEnabled()) {
            this.owner.activate();
         }

      }
   }
}
