/*
 * Zoom command whose execute calls the controller's zoomIn; enablement comes from ZoomAction.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import org.eclipse.jface.action.IAction;

public class ZoomInAction extends ZoomAction {

	public void execute(IAction action) throws Throwable {
		getController().zoomIn();
	}
}
