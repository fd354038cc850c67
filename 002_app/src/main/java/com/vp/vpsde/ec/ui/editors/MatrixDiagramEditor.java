/*
 * Diagram editor that only reports the "Matrix Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class MatrixDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Matrix Diagram";
	}
	
}
