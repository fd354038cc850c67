package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Menu action that ignores its arguments and dispatches a fixed key, with a null argument, to its
 * activity node; the stored controller is not consulted.
 */
class NodeDispatchAction extends ActionBase {
    private final ActivityNode dispatcher;
    private final ActionController controller;

    NodeDispatchAction(ActionController controller, ActivityNode dispatcher) {
        this.controller = controller;
        this.dispatcher = dispatcher;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        dispatcher.dispatch("0CfFlOjSim", (Object) null);
    }
}
