/*
 * Import command whose performImport calls the controller's importSystemArchitect inside
 * ImportAction's flow; enabled when ActionAvailability also allows it.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;

public class ImportSystemArchitectAction extends ImportAction {

	public void performImport(IAction action) throws Throwable {
		getController().importSystemArchitect();
	}

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && ActionAvailability.isAvailable(this);
	}
}
