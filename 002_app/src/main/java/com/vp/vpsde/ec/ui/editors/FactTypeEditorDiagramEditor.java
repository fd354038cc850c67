/*
 * Diagram editor whose single member returns "Fact Type Editor Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class FactTypeEditorDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Fact Type Editor Diagram";
	}
	
}
