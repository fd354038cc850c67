/*
 * Diagram editor supplying only the "Object Diagram" type to its base.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ObjectDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Object Diagram";
	}
	
}
