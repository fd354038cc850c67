/*
 * Diagram editor reporting the abbreviated "ERD Diagram" type string only.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class EntityRelationshipDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "ERD Diagram";
	}
	
}
