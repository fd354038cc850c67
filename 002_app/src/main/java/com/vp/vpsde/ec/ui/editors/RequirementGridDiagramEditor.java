/*
 * Diagram editor that only reports the "Requirement Grid Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class RequirementGridDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Requirement Grid Diagram";
	}
	
}
