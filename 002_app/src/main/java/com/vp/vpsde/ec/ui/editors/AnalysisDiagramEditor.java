/*
 * Diagram editor supplying only the "Analysis Diagram" type string to its base.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class AnalysisDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Analysis Diagram";
	}
	
}
