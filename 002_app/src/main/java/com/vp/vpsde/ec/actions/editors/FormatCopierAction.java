/*
 * Diagram-editor action that drives a FormatCopier: run toggles the copier with the triggering
 * action, and the Runnable given to the copier pushes its active flag to the editor.
 */
package com.vp.vpsde.ec.actions.editors;

import org.eclipse.jface.action.IAction;

import app.DiagramEditorAction;
import app.Editor;
import app.FormatCopier;
import app.FormatData;

public class FormatCopierAction extends DiagramEditorAction {
	
	private final FormatCopier formatCopier = 
		new FormatCopier(new Runnable() {
			// An active copier forces its action checked. The editor gets the flag in both cases,
			// so an inactive copier clears the editor's format-copy mode.
			public void run() {
				if (formatCopier.isActive()) {
					formatCopier.getAction().setChecked(true);
				}
				getEditor().setFormatCopyActive(formatCopier.isActive());
			}
		});

	public void run(IAction action) throws Throwable {
		formatCopier.toggle(action);
	}
	
	public boolean isEnabled(Object selection) {
		return super.isEnabled(selection) && getEditor().canCopyFormat();
	}
	
	/**
	 * The checked state follows the editor's format data, not the copier's own flag. A null editor
	 * or null data gives false.
	 */
	public boolean isChecked(Object selection) {
		Editor editor = getEditor();
		if (editor == null) {
			return false;
		} else {
			FormatData formatData = editor.getFormatData();
			return formatData != null && formatData.isAvailable();
		}
	}
	
}
