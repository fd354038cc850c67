/*
 * Export command enabled when both the inherited selection check and ActionAvailability allow it;
 * execute calls the controller's exportSelection.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.SelectionAction;

public class ExportSelectionAction extends SelectionAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && ActionAvailability.isAvailable(this);
	}
	
	public void execute(IAction action) throws Throwable {
		getController().exportSelection();
	}
}
