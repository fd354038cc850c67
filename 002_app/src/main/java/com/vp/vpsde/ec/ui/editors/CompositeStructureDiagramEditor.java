/*
 * Diagram editor whose single member returns the "Composite Structure Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class CompositeStructureDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Composite Structure Diagram";
	}
	
}
