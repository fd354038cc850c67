/*
 * Checkable toggle for grid visibility. Run writes the action's checked state to the editor, and
 * isChecked reads it back, false without an editor.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;

public class ShowGridAction extends DiagramEditorAction {
	
	public void run(IAction action) throws Throwable {
		getEditor().setShowGrid(action.isChecked());
	}
	
	public boolean isChecked(Object selection) {
		return getEditor() != null && getEditor().isShowGrid();
	}

}
