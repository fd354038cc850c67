/*
 * Fixed-factor zoom command: ZoomSelectionAction passes this 1.5 to the controller's zoomTo.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

public class ZoomSelection150Action extends ZoomSelectionAction {

	public double getZoomFactor() {
		return 1.5;
	}
}
