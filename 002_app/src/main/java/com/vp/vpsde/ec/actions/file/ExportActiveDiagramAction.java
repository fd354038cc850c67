/*
 * Exports the active diagram through the controller; enabled only when the inherited check passes,
 * the controller has an active diagram and ActionAvailability allows this action.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.ActiveDiagramAction;

public class ExportActiveDiagramAction extends ActiveDiagramAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && getController().hasActiveDiagram() && ActionAvailability.isAvailable(this);
	}

	public void execute(IAction action) throws Throwable {
		getController().exportActiveDiagram();
	}
}
