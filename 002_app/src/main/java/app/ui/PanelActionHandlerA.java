/*
 * Forwards each action event to the options panel's primary action, ignoring what the event
 * carries.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionHandlerA implements ActionListener {
  
  final OptionsPanel panel;
  
  PanelActionHandlerA(OptionsPanel o) {
    panel = o;
  }
  
  public void actionPerformed(ActionEvent event) {
    panel.performPrimaryAction();
  }
  
}
