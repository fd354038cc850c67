/*
 * Element-editor action that asks the editor to manage bookmarks; its enablement adds only an
 * ActionAvailability check to the inherited one.
 */
package com.vp.vpsde.ec.actions.edit;

import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.ElementEditorAction;

public class ManageBookmarkAction extends ElementEditorAction {

	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && ActionAvailability.isAvailable(this);
	}
	
	public void run(IAction action) throws Throwable {
		getEditor().manageBookmarks();
	}

}
