/*
 * Zoom command whose execute calls the controller's zoom100; enablement comes from ZoomAction.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import org.eclipse.jface.action.IAction;

public class Zoom100Action extends ZoomAction {

	public void execute(IAction action) throws Throwable {
		getController().zoom100();
	}
}
