/*
 * Diagram editor that only reports the "EJB Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class EJBDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "EJB Diagram";
	}
	
}
