/*
 * Grid editor, built on AbstractGridEditor, reporting the "Grid Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractGridEditor;

public class GridDiagramEditor extends AbstractGridEditor {

	public String getDiagramType()
	{
		return "Grid Diagram";
	}
	
}
