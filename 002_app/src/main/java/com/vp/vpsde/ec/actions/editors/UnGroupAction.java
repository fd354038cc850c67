/*
 * Selection-editor action that ungroups shapes. Enabling also checks for a null editor before
 * asking canUnGroup.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class UnGroupAction extends SelectionEditorAction {
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor() != null && 
			getEditor().canUnGroup();
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().unGroup();
	}
	
}
