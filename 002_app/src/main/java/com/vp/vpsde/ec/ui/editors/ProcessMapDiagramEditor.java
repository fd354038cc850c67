/*
 * Diagram editor that only reports the "Process Map Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ProcessMapDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Process Map Diagram";
	}
	
}
