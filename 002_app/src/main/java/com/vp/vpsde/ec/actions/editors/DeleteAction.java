/*
 * Selection-editor action that deletes; && short-circuits, so canDelete is asked only after the
 * inherited check passes.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class DeleteAction extends SelectionEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().delete();
	}
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canDelete();
	}

}
