/*
 * Turns on the owner panel's filter whenever the action fires, whatever the event is.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableFilterAction implements ActionListener {

   private final ModelElementTablePanel owner;

   EnableFilterAction(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      ModelElementTablePanel.setFilterEnabled(this.owner, true);
   }
}
