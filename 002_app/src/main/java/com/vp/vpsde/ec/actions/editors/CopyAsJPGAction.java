/*
 * Selection-editor action that copies as JPG; it uses the same canCopy rule as plain copy, with no
 * format-specific check.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class CopyAsJPGAction extends SelectionEditorAction {

	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canCopy();
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().copyAsJPG();
	}

}
