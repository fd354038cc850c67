/*
 * Diagram editor whose own code names the "EPC Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class EPCDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "EPC Diagram";
	}
	
}
