package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * When its item is chosen, selects the item's stereotype through the controller of the menu's
 * project.
 */
class MenuContextSelectStereotypeListener implements ActionListener {
   final IStereotype stereotype;
   final MenuContext owner;

   MenuContextSelectStereotypeListener(MenuContext owner, IStereotype stereotype) {
      this.owner = owner;
      this.stereotype = stereotype;
   }

   public void actionPerformed(ActionEvent event) {
      // Assumes the stereotype is a StereotypeWrapper; any other type throws ClassCastException.
      this.owner.context.getController().selectStereotype(((StereotypeWrapper)this.stereotype).getStereotype());
   }
}
