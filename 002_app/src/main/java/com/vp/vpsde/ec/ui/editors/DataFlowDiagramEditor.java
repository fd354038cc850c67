/*
 * Diagram editor whose own code names the "Data Flow Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class DataFlowDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Data Flow Diagram";
	}
	
}
