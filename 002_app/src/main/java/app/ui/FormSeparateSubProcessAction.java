/*
 * When the controller allows it, opens a compound edit described by a menu item labelled "Form
 * Separate Diagram Sub-Process", writes 0 to the sub-process option of the separate-diagram
 * target, and commits the edit.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class FormSeparateSubProcessAction extends ActionBase {
    private final ActionController controller;

    FormSeparateSubProcessAction(ActionController controller) {
        this.controller = controller;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        if (ActionController.canFormSeparate(controller)) {
            CompoundEdit compound = new CompoundEdit();
            compound.setDescriptor(new MenuItemDescriptor(ActionController.separateEditSource(controller), 7, "Form Separate Diagram Sub-Process", 0));
            compound.setMode(0);
            // FormSameDiagramSubProcessAction writes 1 under this same key, so the stored value
            // records which of the two forms was chosen last.
            ActionController.separateDiagram(controller).getOptions().put("1CvSl2SpDm", new Integer(0));
            compound.commit();
        }
    }
}
