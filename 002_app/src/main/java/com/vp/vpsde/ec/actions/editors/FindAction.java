/*
 * Element-editor action whose run asks the editor to start a find.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class FindAction extends ElementEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().find();
	}

}
