/*
 * Diagram editor that only reports the "Activity Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ActivityDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Activity Diagram";
	}
	
}
