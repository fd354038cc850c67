/*
 * Diagram editor that only reports the "Deployment Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class DeploymentDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Deployment Diagram";
	}
	
}
