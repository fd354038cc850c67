package app.ui;

import com.vp.plugin.action.VPContextActionController;

/**
 * Base of the modeler's popup-menu actions: each performs itself through the plug-in API's
 * performAction(VPAction, VPContext, ActionEvent).
 */
public abstract class ActionBase implements VPContextActionController {
}
