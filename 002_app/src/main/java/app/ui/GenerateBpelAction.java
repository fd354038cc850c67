/*
 * Runs generation of the fixed "BPEL" format for one diagram, which is fixed when the action is
 * built. Execution is handed to the owning ModelActions.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class GenerateBpelAction extends ActionBase {

//...............................................................................
// section: Members
//...............................................................................

   private final ModelActions owner;
   /**
    * The diagram passed to every generate call, so each instance of this action always targets the
    * same diagram.
    */
   private final ModelElement2 diagram;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   GenerateBpelAction(ModelActions owner, ModelElement2 diagram) {
      this.owner = owner;
      this.diagram = diagram;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................

   public void performAction(VPAction action, VPContext context, ActionEvent event) {
      // The plugin action, context and event are ignored: the result depends only on the stored
      // owner and diagram.
      owner.generate(diagram, "BPEL");
   }
   
}
