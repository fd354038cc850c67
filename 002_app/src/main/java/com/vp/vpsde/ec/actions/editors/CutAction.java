/*
 * Selection-editor action that cuts; && short-circuits, so canCut is asked only after the
 * inherited check passes.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class CutAction extends SelectionEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().cut();
	}
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canCut();
	}

}
