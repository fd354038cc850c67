/*
 * Forwards every action event it receives to the view's activate call, ignoring the event's
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActivateListener implements ActionListener {
   final DiagramView3 owner;

   ActivateListener(DiagramView3 view) {
      owner = view;
   }

   public void actionPerformed(ActionEvent event) {
      owner.activate();
   }
}
