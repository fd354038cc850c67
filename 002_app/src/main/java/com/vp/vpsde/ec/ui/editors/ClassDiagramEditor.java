/*
 * Diagram editor whose own code just names the "Class Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ClassDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Class Diagram";
	}
	
}
