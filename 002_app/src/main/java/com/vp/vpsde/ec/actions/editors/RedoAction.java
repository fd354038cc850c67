/*
 * Element-editor action that redoes. While the inherited check passes, its enablement also
 * relabels the menu item with the editor's redo description.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class RedoAction extends ElementEditorAction {
	
	private String originalText;
	
	public void run(IAction action) throws Throwable {
		getEditor().redo();
	}

	public boolean isEnabled(Object selection) {
		// The first label is kept so descriptions never stack: "Redo" plus "Move" shows "Redo
		// Move", and the next call rebuilds from "Redo".
		if (originalText == null) {
			originalText = getItem().getText();
		}
		boolean superEnabled = super.isEnabled(selection);
		if (superEnabled) {
			String description = getEditor().getRedoDescription();
			if (description == null){
				getItem().setText(originalText);
			} else {
				getItem().setText(originalText + " " + description);
			}
		}
		// The label is updated before canRedo is checked, so a disabled item can still show a
		// description.
		return superEnabled && getEditor().canRedo();
	}

}
