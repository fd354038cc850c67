/*
 * Diagram editor that only reports the "Business Process Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class BusinessProcessDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Business Process Diagram";
	}
	
}
