/*
 * Forwards each action event to the options panel's secondary action, ignoring what the event
 * carries.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionHandlerB implements ActionListener {
  final OptionsPanel panel;
  
  PanelActionHandlerB(OptionsPanel o1) {
    panel = o1;
  }
  
  public void actionPerformed(ActionEvent event) {
    panel.performSecondaryAction();
  }
  
}
