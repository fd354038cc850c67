/*
 * Distribute command whose execute calls the controller's distributeHorizontalCenters; its
 * enablement comes from DistAlignmentAction.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import org.eclipse.jface.action.IAction;

public class DistAlignmentHorizontalCentersAction extends DistAlignmentAction {

	public void execute(IAction action) throws Throwable {
		getController().distributeHorizontalCenters();
	}
}
