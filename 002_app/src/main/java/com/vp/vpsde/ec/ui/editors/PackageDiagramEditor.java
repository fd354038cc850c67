/*
 * Diagram editor whose own code names the "Package Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class PackageDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Package Diagram";
	}
	
}
