/*
 * Diagram-editor action whose run asks the editor to jump to an element within the active diagram.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;

public class JumpToElementInActiveDiagramAction extends DiagramEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().jumpToElementInActiveDiagram();
	}

}
