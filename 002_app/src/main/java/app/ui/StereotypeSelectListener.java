/*
 * For any action, casts the stored IStereotype to StereotypeModel and asks the target's stereotype
 * handler to select that model's element. The cast fails for any IStereotype that is not a
 * StereotypeModel.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeSelectListener implements ActionListener {
  
  final IStereotype stereotype;
  final StereotypeMenu owner;
  
  StereotypeSelectListener(StereotypeMenu aColonReceiver, IStereotype stereotype2) {
    owner = aColonReceiver;
    stereotype = stereotype2;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.target.getStereotypeHandler().select(((StereotypeModel) stereotype).getElement());
  }
  
}
