/*
 * Selection-editor action that groups shapes. Enabling also checks for a null editor before asking
 * canGroup.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class GroupAction extends SelectionEditorAction {

	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor() != null && 
			getEditor().canGroup();
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().group();
	}
	
}
