/*
 * Alignment command whose execute calls the controller's makeSameWidth; its enablement comes from
 * AlignmentAction.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import org.eclipse.jface.action.IAction;

public class AlignmentSameWidthAction extends AlignmentAction {

	public void execute(IAction action) throws Throwable {
		getController().makeSameWidth();
	}
}
