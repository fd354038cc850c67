/*
 * Fixed-factor zoom command: ZoomSelectionAction passes this 2.0 to the controller's zoomTo.
 */
package com.vp.vpsde.ec.actions.editors.zooms;

public class ZoomSelection200Action extends ZoomSelectionAction {

	public double getZoomFactor() {
		return 2.0;
	}
}
