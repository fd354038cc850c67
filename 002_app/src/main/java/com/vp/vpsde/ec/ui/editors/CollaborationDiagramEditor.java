/*
 * Diagram editor that only reports the "Collaboration Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class CollaborationDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Collaboration Diagram";
	}
	
}
