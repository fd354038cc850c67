/*
 * Selection-editor action that copies as EMF, enabled only when the inherited check passes and the
 * editor reports canCopyAsEMF.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class CopyAsEMFAction extends SelectionEditorAction {

	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canCopyAsEMF();
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().copyAsEMF();
	}

}
