/*
 * Forwards each action event to the owning ChoiceOptionsPanel's invokeRun, ignoring the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeRunListener implements ActionListener {
  
  final ChoiceOptionsPanel owner;
  
  InvokeRunListener(ChoiceOptionsPanel aBuySelected) {
    owner = aBuySelected;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.invokeRun();
  }
  
}
