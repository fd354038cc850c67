package app.ui;

import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

/** Guard... of a control flow's menu (ConnectorActionMenu): the flow's property dialog, at its guard. */
class GuardController extends ActionBase {

    final ConnectorActionMenu owner;

    GuardController(ConnectorActionMenu owner) {
        this.owner = owner;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        // Only forwards to the menu; the action, context and event are not used.
        ConnectorActionMenu.invokeEditPropertyValues(owner);
    }
}
