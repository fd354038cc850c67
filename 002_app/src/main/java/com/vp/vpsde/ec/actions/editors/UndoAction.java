/*
 * Element-editor action that undoes. While the inherited check passes, its enablement also
 * relabels the menu item with the editor's undo description.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.ElementEditorAction;

public class UndoAction extends ElementEditorAction {

	private String originalText = null;
	
	public void run(IAction action) throws Throwable {
		getEditor().undo();
	}

	public boolean isEnabled(Object selection) {
		// The first label is kept so descriptions never stack: "Undo" plus "Delete" shows "Undo
		// Delete", and the next call rebuilds from "Undo".
		if (originalText == null) {
			originalText = getItem().getText();
		}
		boolean superEnabled = super.isEnabled(selection);
		if (superEnabled) {
			String description = getEditor().getUndoDescription();
			if (description == null) {
				getItem().setText(originalText);
			} else {
				getItem().setText(originalText + " " + description);
			}
		}
		// The label is updated before canUndo is checked, so a disabled item can still show a
		// description.
		return superEnabled && getEditor().canUndo();
	}
	

}
