/*
 * Diagram editor that only reports the "ORM Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ORMDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "ORM Diagram";
	}
	
}
