package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner via its onAction method.
 */
class OwnerActionListener implements ActionListener {
   final ComponentOwner owner;

   OwnerActionListener(ComponentOwner owner) {
      this.owner = owner;
   }
   public void actionPerformed(ActionEvent event) {
      // The event itself is dropped; the owner only learns that an action happened.
      owner.onAction();
   }
}
