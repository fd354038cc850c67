/*
 * Diagram editor that only reports the "ArchiMate Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ArchiMateDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "ArchiMate Diagram";
	}
	
}
