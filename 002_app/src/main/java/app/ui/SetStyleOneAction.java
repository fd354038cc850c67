/*
 * Sets style 1 on the first style option of the owner's style model. Nothing changes unless the
 * first selection passes the edit-permission check.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class SetStyleOneAction extends ActionBase {

//...............................................................................
// section: Members
//...............................................................................

   private final StyleActionProvider owner;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   SetStyleOneAction(StyleActionProvider owner) {
      this.owner = owner;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................
   
   public void performAction(VPAction action, VPContext context, ActionEvent event) {
      // The permission is checked on the first selection, while the value written below goes to
      // the target of the first style entry; both are looked up again from the model on every
      // call.
      if (EditPermissions.canEdit(StyleModel.getSelectionOne(StyleActionProvider.getModel(owner)))) {
         // The target is cast to StyleOption, so any other target type throws ClassCastException
         // here.
         StyleOption option = (StyleOption)StyleModel.getStyleOne(StyleActionProvider.getModel(owner)).getTarget();
         option.setStyle(1);
      }
   }

   
}
