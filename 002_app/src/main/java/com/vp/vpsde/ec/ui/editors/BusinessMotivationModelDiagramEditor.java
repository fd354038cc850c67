/*
 * Diagram editor whose single member returns the "Business Motivation Model Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class BusinessMotivationModelDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Business Motivation Model Diagram";
	}
	
}
