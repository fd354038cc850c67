/*
 * Menu action that ignores its arguments and dispatches a fixed key, with a null argument, to the
 * activity node it was given.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ElementDispatchAction extends ActionBase {
    private final ActivityNode dispatcher;
    private final ActionController controller;

    ElementDispatchAction(ActionController controller, ActivityNode dispatcher) {
        this.controller = controller;
        this.dispatcher = dispatcher;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        // The cast sets null's static type to Object, and that type decides which dispatch
        // overload is called.
        dispatcher.dispatch("0CfFlOjSim", (Object) null);
    }
}
