/*
 * Base for distribute commands, enabled only when the inherited selection check passes and the
 * controller's canDistributeShapes returns true.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import app.SelectionAction;

public class DistAlignmentAction extends SelectionAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && getController().canDistributeShapes();
	}
}
