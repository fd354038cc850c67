/*
 * Element-editor action that pastes; && short-circuits, so canPaste is asked only after the
 * inherited check passes.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class PasteAction extends ElementEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().paste();
	}
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canPaste();
	}

}
