/*
 * Zoom command whose execute calls the controller's zoomToFitWidth; enablement comes from
 * ZoomAction.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import org.eclipse.jface.action.IAction;

public class ZoomSelectionWidthAction extends ZoomAction {

	public void execute(IAction action) throws Throwable {
		getController().zoomToFitWidth();
	}
}
