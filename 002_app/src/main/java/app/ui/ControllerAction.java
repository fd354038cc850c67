/*
 * Menu action that runs the controller's perform step only when the controller reports that it can
 * perform; the action, the context and the event are ignored.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ControllerAction extends ActionBase {
    private final ActionController controller;

    ControllerAction(ActionController controller) {
        this.controller = controller;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        if (ActionController.canPerform(controller)) {
            ActionController.perform(controller);
        }
    }
}
