package app.ui;

import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * Base of the modeler's popup-menu actions: each performs itself through the plug-in API's
 * performAction(VPAction, VPContext, ActionEvent). One that is a Workshop popup handler
 * (FormatCopierAction) performs as it runs, on the modeler in Workshop (getWorkspace).
 */
public abstract class ActionBase implements VPContextActionController {

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ((PopupActionHandler) this).run(event);
    }

    /** The modeler in Workshop: its action registry, the diagram shown, whether the model may be changed. */
    public WorkshopPlugin getWorkspace() {
        return WorkshopPlugin.getInstance();
    }
}
