/*
 * Diagram editor supplying only the "Sequence Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class SequenceDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Sequence Diagram";
	}
	
}
