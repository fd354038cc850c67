/*
 * Diagram-editor action whose run asks the editor to select everything.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;

public class SelectAllAction extends DiagramEditorAction {
	
	public void run(IAction action) throws Throwable {
		getEditor().selectAll();
	}
	
}
