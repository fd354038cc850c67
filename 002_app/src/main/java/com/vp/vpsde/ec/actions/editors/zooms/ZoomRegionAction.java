/*
 * Zoom command whose execute calls the controller's zoomRegion; its enablement comes from
 * ZoomAction.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import org.eclipse.jface.action.IAction;

public class ZoomRegionAction extends ZoomAction {

	public void execute(IAction action) throws Throwable {
		getController().zoomRegion();
	}
}
