/*
 * Fixed-factor zoom command: ZoomSelectionAction passes this 0.75 to the controller's zoomTo.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

public class ZoomSelection75Action extends ZoomSelectionAction {

	public double getZoomFactor() {
		return 0.75;
	}
}
