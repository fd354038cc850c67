/*
 * Checkable toggle for grid alignment. Run copies the action's checked state into the editor, and
 * isChecked reads it back, showing false when no editor exists.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;

public class AlignGridAction extends DiagramEditorAction {
		
	public void run(IAction action) throws Throwable {
		getEditor().setAlignGrid(action.isChecked());
	}
	
	public boolean isChecked(Object selection) {
		return getEditor() != null && getEditor().isAlignGrid();
	}

}
