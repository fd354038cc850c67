/*
 * Element-editor action whose run asks the current editor to jump to a diagram.
 */
package com.vp.vpsde.ec.actions.edit;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class JumpToDiagramAction extends ElementEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().jumpToDiagram();
	}

}
