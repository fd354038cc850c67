/*
 * Diagram editor whose diagram type string is "Basic Diagram", not a workflow name.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class BusinessWorkflowDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Basic Diagram";
	}
	
}
