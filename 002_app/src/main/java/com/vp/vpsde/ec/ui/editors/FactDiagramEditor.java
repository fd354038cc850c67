/*
 * Diagram editor that only reports the "Fact Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class FactDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Fact Diagram";
	}
	
}
