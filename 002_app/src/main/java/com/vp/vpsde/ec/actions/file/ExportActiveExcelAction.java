/*
 * Enabled only when the inherited check, ActionAvailability and the controller's
 * canExportActiveToExcel all pass, evaluated left to right; execute calls exportActiveToExcel on
 * the controller.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.ActiveDiagramAction;

public class ExportActiveExcelAction extends ActiveDiagramAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && ActionAvailability.isAvailable(this)
				&& getController().canExportActiveToExcel();
	}

	public void execute(IAction action) throws Throwable {
		getController().exportActiveToExcel();
	}
}
