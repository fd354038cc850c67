/*
 * Sets a boolean view option of the current view from the checked state of the menu item that
 * fired the event. Nothing happens while the owner reports the action as disabled.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class ToggleOptionAction extends ActionBase {

//...............................................................................
// section: Members
//...............................................................................

   private final ModelActions owner;

//...............................................................................
// section: Construction
//...............................................................................
   
   ToggleOptionAction(ModelActions owner) {
      this.owner = owner;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................
   
   public void performAction(VPAction action, VPContext context, ActionEvent event) {
      // The current view and its options are looked up on every call, so the change goes to
      // whichever view is current at that moment.
      if (ModelActions.isEnabled(owner)) {
         ViewOptions options = (ViewOptions)((ActionTarget)ModelActions.getCurrentView(owner).getTarget()).getOptions();
         // The event source must be a JCheckBoxMenuItem; the value written is its state after the
         // click, not a flip of the stored value.
         options.setValue(((JCheckBoxMenuItem)event.getSource()).isSelected());
      }
   }

   
}
