/*
 * Distribute command whose execute calls the controller's distributeLeft; its enablement comes
 * from DistAlignmentAction.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import org.eclipse.jface.action.IAction;

public class DistAlignmentLeftAction extends DistAlignmentAction {

	public void execute(IAction action) throws Throwable {
		getController().distributeLeft();
	}
}
