/*
 * Forwards every action event to the view's reset call, ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener implements ActionListener {
   final DiagramView3 owner;

   ResetListener(DiagramView3 view) {
      owner = view;
   }

   public void actionPerformed(ActionEvent event) {
      owner.reset();
   }
}
