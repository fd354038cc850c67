/*
 * Chart editor, not a diagram editor, reporting the "Chart Diagram" type.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractChartEditor;

public class ChartDiagramEditor extends AbstractChartEditor {

	public String getDiagramType()
	{
		return "Chart Diagram";
	}
	
}
