/*
 * Alignment command whose execute calls the controller's makeSameWidthAndHeight; its enablement
 * comes from AlignmentAction.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import org.eclipse.jface.action.IAction;

public class AlignmentSameWidthAndHeightAction extends AlignmentAction {

	public void execute(IAction action) throws Throwable {
		getController().makeSameWidthAndHeight();
	}
}
