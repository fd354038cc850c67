/*
 * Export command enabled when both the inherited project check and ActionAvailability allow it;
 * execute calls the controller's exportXPDL.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.ui.ProjectAction;

public class ExportXPDLAction extends ProjectAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && ActionAvailability.isAvailable(this);
	}

	public void execute(IAction action) throws Throwable {
		getController().exportXPDL();
	}
}
