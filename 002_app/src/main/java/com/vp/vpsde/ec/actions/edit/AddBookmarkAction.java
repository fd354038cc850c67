/*
 * Diagram-editor action that asks the editor to add a bookmark; it is enabled only when the
 * inherited check, ActionAvailability and the editor's canAddBookmark all pass.
 */
package com.vp.vpsde.ec.actions.edit;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.DiagramEditorAction;

public class AddBookmarkAction extends DiagramEditorAction {

	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && ActionAvailability.isAvailable(this) && 
				getEditor().canAddBookmark();
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().addBookmark();
	}

}
