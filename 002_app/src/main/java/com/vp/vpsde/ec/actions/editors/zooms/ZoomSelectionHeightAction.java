/*
 * Zoom command whose execute calls the controller's zoomToFitHeight; enablement comes from
 * ZoomAction.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import org.eclipse.jface.action.IAction;

public class ZoomSelectionHeightAction extends ZoomAction {

	public void execute(IAction action) throws Throwable {
		getController().zoomToFitHeight();
	}
}
