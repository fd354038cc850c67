package com.vp.plugin.action;

import java.awt.event.ActionEvent;

/**
 * Performs a context (popup) menu action of the plug-in API.
 */
public interface VPContextActionController {

    /**
     * Called with the menu item's action, where it was invoked and the Swing event that fired it.
     */
    void performAction(VPAction action, VPContext context, ActionEvent event);
}
