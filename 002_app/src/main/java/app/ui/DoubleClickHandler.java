/*
 * A mouse listener that treats a double or later click as OK on the owning ElementSelectionDialog.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickHandler extends MouseAdapter {
   private final ElementSelectionDialog owner;

   DoubleClickHandler(ElementSelectionDialog owner) {
      this.owner = owner;
   }

   public void mouseClicked(MouseEvent e) {
      // OK is triggered only while the dialog's OK button is enabled.
      if(e.getClickCount() > 1 && ElementSelectionDialog.getOkButton(this.owner).isEnabled()) {
         ElementSelectionDialog.onOk(this.owner);
      }

   }
}
