/*
 * Fixed-factor zoom command: ZoomSelectionAction passes this 0.25 to the controller's zoomTo.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

public class ZoomSelection25Action extends ZoomSelectionAction {

	public double getZoomFactor() {
		return 0.25;
	}
}
