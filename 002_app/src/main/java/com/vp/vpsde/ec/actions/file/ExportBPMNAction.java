/*
 * Places the controller's exportBPMN in performImport, which ImportAction.startImport runs between
 * prepareImport and finishImport; enabled when ActionAvailability also allows it.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;

public class ExportBPMNAction extends ImportAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && ActionAvailability.isAvailable(this);
	}

	public void performImport(IAction action) throws Throwable {
		getController().exportBPMN();
	}
}
