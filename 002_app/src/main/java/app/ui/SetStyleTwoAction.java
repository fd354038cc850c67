/*
 * Sets style 2 on the second style option of the owner's style model. Nothing changes unless the
 * second selection passes the edit-permission check.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class SetStyleTwoAction extends ActionBase {

//...............................................................................
// section: Members
//...............................................................................

   private final StyleActionProvider owner;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   SetStyleTwoAction(StyleActionProvider owner) {
      this.owner = owner;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................
   
   public void performAction(VPAction action, VPContext context, ActionEvent event) {
      // The permission is checked on the second selection, while the write below goes to the
      // target of the second style entry; each is looked up again from the model on every call.
      if (EditPermissions.canEdit(StyleModel.getSelectionTwo(StyleActionProvider.getModel(owner)))) {
         // The target must be a StyleOption or the cast throws ClassCastException.
         StyleOption option = (StyleOption)StyleModel.getStyleTwo(StyleActionProvider.getModel(owner)).getTarget();
         option.setStyle(2);
      }
   }

   
}
