/*
 * Diagram editor supplying only the "Glossary Grid Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class GlossaryGridDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Glossary Grid Diagram";
	}
	
}
