/*
 * Diagram editor whose own code names the "Requirement Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class RequirementDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Requirement Diagram";
	}
	
}
