/*
 * For any action, asks the stereotype handler of the menu's target to select the stored name
 * within the target's model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelOpenListener2 implements ActionListener {
  
  final String name;
  final StereotypeMenu owner;
  
  ModelOpenListener2(StereotypeMenu aColonReceiver, String name) {
    owner = aColonReceiver;
    this.name = name;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.target.getStereotypeHandler().select(name, owner.target.getModelRepository());
  }
  
}
