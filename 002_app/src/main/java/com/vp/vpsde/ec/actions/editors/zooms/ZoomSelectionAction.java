/*
 * Zoom commands with a fixed factor: execute hands getZoomFactor to the controller's zoomTo, and
 * isZoomFactorSelected reports whether the active view already shows that factor.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

import org.eclipse.jface.action.IAction;

import app.ui.DiagramView;

public abstract class ZoomSelectionAction extends ZoomAction {

	public void execute(IAction action) throws Throwable {
		getController().zoomTo(getZoomFactor());
	}

	public boolean isZoomFactorSelected(Object target) {

		if (getController() == null)
			return false;

		DiagramView zoom = getController().getActiveDiagramView();
		if (zoom != null) {
			// Exact equality, so a view at 1.5 marks only the 1.5 action as selected.
			return zoom.getZoom() == getZoomFactor();
		} else {
			return false;
		}
	}

	public abstract double getZoomFactor();
}
