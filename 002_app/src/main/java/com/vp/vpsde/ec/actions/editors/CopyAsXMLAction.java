/*
 * Because this extends CopyAction, enabling needs canCopy plus an ActionAvailability check, and
 * run swaps plain copy for copyAsXML.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;

public class CopyAsXMLAction extends CopyAction {

	public void run(IAction action) throws Throwable {
		getEditor().copyAsXML();
	}
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && ActionAvailability.isAvailable(this);
	}

}
