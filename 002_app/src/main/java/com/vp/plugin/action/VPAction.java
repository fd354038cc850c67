package com.vp.plugin.action;

/**
 * The plug-in API's view of a menu or toolbar action, handed to the controller that performs it.
 */
public interface VPAction {
}
