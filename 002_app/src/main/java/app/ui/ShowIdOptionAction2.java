/*
 * When triggered, registers a "Show ID Option" menu entry with the owning ModelActions. The
 * entry's handler carries a number parsed from the event's action command.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ShowIdOptionAction2 extends ActionBase {

//...............................................................................
// section: Members
//...............................................................................

   private final ModelActions owner;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   ShowIdOptionAction2(ModelActions owner) {
      this.owner = owner;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................

   public void performAction(VPAction action, VPContext context, ActionEvent event) {
      
      // The action command must be a decimal integer, for example "3" gives 3, or Integer.parseInt
      // throws NumberFormatException before anything is registered. The name "showIdOption" and
      // the int.class parameter type are passed with the handler to the owner's register.
      ModelActions.register(owner,
            new MenuItemDescriptor(
                  ModelActions.getModel(owner),
                  6,
                  "Show ID Option",
                  1),
            new ShowIdOptionHandler(this, Integer.parseInt(event.getActionCommand())),
            "showIdOption",
            int.class);
   }
   
}
