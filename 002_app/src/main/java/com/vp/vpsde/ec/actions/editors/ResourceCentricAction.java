/*
 * Checkable toggle for resource-centric mode. Run writes the action's checked state to the editor,
 * and isChecked reads it back, false without an editor.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class ResourceCentricAction extends ElementEditorAction {
	public void run(IAction action) throws Throwable {
		getEditor().setResourceCentric(action.isChecked());
	}
	
	public boolean isChecked(Object selection) {
		return getEditor() != null && getEditor().isResourceCentric();
	}
}
