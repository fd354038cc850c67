/*
 * For any action, has the target's stereotype handler select the stored stereotype name against
 * the target's model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelRepositoryListener implements ActionListener {
  
  final String name;
  final StereotypeMenu owner;
  
  ModelRepositoryListener(StereotypeMenu aColonReceiver, String name) {
    owner = aColonReceiver;
    this.name = name;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.target.getStereotypeHandler().select(name, owner.target.getModelRepository());
  }
  
}
