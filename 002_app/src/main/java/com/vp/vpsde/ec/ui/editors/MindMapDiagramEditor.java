/*
 * Diagram editor whose own code names the "Mind Mapping Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class MindMapDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Mind Mapping Diagram";
	}
	
}
