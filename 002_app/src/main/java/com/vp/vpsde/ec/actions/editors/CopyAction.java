/*
 * Selection-editor action that copies; && short-circuits, so canCopy is asked only after the
 * inherited check passes. CopyAsPDFAction and CopyAsXMLAction inherit this rule.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.SelectionEditorAction;

public class CopyAction extends SelectionEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().copy();
	}
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canCopy();
	}

}
