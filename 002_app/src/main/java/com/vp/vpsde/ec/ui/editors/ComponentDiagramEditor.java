/*
 * Diagram editor supplying only the "Component Diagram" type to its base.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ComponentDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Component Diagram";
	}
	
}
