/*
 * Element-editor action whose run asks the editor to jump to an element.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class JumpToElementAction extends ElementEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().jumpToElement();
	}

}
