/*
 * Fixed-factor zoom command: ZoomSelectionAction passes this 0.50 to the controller's zoomTo.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

public class ZoomSelection50Action extends ZoomSelectionAction {

	public double getZoomFactor() {
		return 0.50;
	}
}
