/*
 * When the controller allows it, opens a compound edit described by a menu item labelled "Form
 * Same Diagram Sub-Process", writes 1 to the sub-process option of the same-diagram target, and
 * commits the edit.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class FormSameDiagramSubProcessAction extends ActionBase {
    private final ActionController controller;

    FormSameDiagramSubProcessAction(ActionController controller) {
        this.controller = controller;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        if (ActionController.canFormSame(controller)) {
            CompoundEdit compound = new CompoundEdit();
            compound.setDescriptor(new MenuItemDescriptor(ActionController.sameEditSource(controller), 7, "Form Same Diagram Sub-Process", 0));
            compound.setMode(0);
            // FormSeparateSubProcessAction writes 0 under this same option key, so the two actions
            // differ only in this value, their label and their source.
            ActionController.sameDiagram(controller).getOptions().put("1CvSl2SpDm", new Integer(1));
            compound.commit();
        }
    }
}
