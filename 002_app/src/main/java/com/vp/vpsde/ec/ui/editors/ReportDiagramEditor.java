/*
 * Diagram editor that only reports the "Report Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ReportDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Report Diagram";
	}
	
}
