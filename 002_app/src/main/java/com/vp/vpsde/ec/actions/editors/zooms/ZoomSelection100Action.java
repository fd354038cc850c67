/*
 * Fixed-factor zoom command: ZoomSelectionAction passes this 1.0 to the controller's zoomTo.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

public class ZoomSelection100Action extends ZoomSelectionAction {

	public double getZoomFactor() {
		return 1.0;
	}
}
