/*
 * Diagram editor whose type string reads "Interactive Overview Diagram", spelled that way.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class InteractionOverviewDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Interactive Overview Diagram";
	}
	
}
