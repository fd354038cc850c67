/*
 * Diagram-editor action that inverts the selection, enabled only when the inherited check passes
 * and canSelectInverse holds.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;

public class SelectInverseAction extends DiagramEditorAction {
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canSelectInverse();
	}

	public void run(IAction action) throws Throwable {
		getEditor().selectInverse();
	}
	
}
