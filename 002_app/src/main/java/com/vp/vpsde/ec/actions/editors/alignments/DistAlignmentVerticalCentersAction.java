/*
 * Distribute command whose execute calls the controller's distributeVerticalCenters; its
 * enablement comes from DistAlignmentAction.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import org.eclipse.jface.action.IAction;

public class DistAlignmentVerticalCentersAction extends DistAlignmentAction {

	public void execute(IAction action) throws Throwable {
		getController().distributeVerticalCenters();
	}
}
