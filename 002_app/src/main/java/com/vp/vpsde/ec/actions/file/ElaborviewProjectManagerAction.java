/*
 * Opens the project manager through the controller; isEnabled adds nothing to the inherited
 * ProjectAction check.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.ProjectAction;

public class ElaborviewProjectManagerAction extends ProjectAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target);
	}

	public void execute(IAction action) throws Throwable {
		getController().openProjectManager();
	}
}
