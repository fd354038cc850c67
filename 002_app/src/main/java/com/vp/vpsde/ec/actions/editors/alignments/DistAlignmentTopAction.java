/*
 * Distribute command whose execute calls the controller's distributeTop; its enablement comes from
 * DistAlignmentAction.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import org.eclipse.jface.action.IAction;

public class DistAlignmentTopAction extends DistAlignmentAction {

	public void execute(IAction action) throws Throwable {
		getController().distributeTop();
	}
}
