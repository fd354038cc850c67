/*
 * Export command enabled when both the inherited project check and ActionAvailability allow it;
 * execute calls the controller's exportXML.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.ui.ProjectAction;

public class ExportXMLAction extends ProjectAction {

	public void execute(IAction action) throws Throwable {
		getController().exportXML();
	}
	
	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && ActionAvailability.isAvailable(this);
	}
}
