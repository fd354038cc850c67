/*
 * Base for alignment commands, enabled only when the inherited selection check passes and the
 * controller's canAlignShapes returns true.
 */
package com.vp.vpsde.ec.actions.editors.alignments;

import app.SelectionAction;

public class AlignmentAction extends SelectionAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target) && getController().canAlignShapes();
	}
}
