/*
 * Diagram editor supplying only the "Business Rule Grid Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class BusinessRuleGridDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Business Rule Grid Diagram";
	}
	
}
