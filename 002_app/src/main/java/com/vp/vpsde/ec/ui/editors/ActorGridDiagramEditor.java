/*
 * Diagram editor whose own code just names the "Actor Grid Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ActorGridDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Actor Grid Diagram";
	}
	
}
