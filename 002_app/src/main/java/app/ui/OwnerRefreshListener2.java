package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards an action event to the owner's reload method.
 */
class OwnerRefreshListener2 implements ActionListener {
   final ComponentOwner owner;
   OwnerRefreshListener2(ComponentOwner o) {
      owner = o;
   }
   public void actionPerformed(ActionEvent evt) {
      // Every action event, whatever its source, triggers the same reload.
      owner.reload();
   }
}
