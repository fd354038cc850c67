/*
 * Because this extends CopyAction, it is enabled only when the selection check, canCopy and
 * canCopyAsPDF all hold.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

public class CopyAsPDFAction extends CopyAction {

	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canCopyAsPDF();
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().copyAsPDF();
	}

}
