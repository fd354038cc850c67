/*
 * Base for zoom commands, enabled only if the inherited check passes and a non-null controller
 * reports isZoomable, tested in that order so a missing controller disables the command instead of
 * throwing.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import app.ActiveDiagramAction;

public abstract class ZoomAction extends ActiveDiagramAction {

	public boolean isEnabled(Object target) {
		return super.isEnabled(target)
				&& getController() != null
				&& getController().isZoomable();
	}
}
