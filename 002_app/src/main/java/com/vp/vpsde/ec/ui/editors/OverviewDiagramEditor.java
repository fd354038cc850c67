/*
 * Diagram editor that only reports the "Overview Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class OverviewDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Overview Diagram";
	}
	
}
