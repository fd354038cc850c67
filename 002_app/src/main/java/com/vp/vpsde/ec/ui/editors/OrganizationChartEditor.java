/*
 * Diagram editor whose type string is "Organization Chart", without "Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class OrganizationChartEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Organization Chart";
	}
	
}
