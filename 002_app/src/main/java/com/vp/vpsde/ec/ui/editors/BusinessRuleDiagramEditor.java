/*
 * Diagram editor whose own code names the "Business Rule Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class BusinessRuleDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Business Rule Diagram";
	}
	
}
