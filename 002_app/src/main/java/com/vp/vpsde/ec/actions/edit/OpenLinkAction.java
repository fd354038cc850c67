/*
 * Link-editor action that asks its editor to open a link when run.
 */
package com.vp.vpsde.ec.actions.edit;

import org.eclipse.jface.action.IAction;

import app.LinkEditorAction;

public class OpenLinkAction extends LinkEditorAction {

	public void run(IAction action) throws Throwable {
		getEditor().openLink();
	}

}
