/*
 * Diagram-editor action that clears the selection; canDeselect is asked only once the inherited
 * check has passed.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;

public class DeselectAction extends DiagramEditorAction {
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canDeselect();
	}

	public void run(IAction action) throws Throwable {
		getEditor().deselect();
	}

}
