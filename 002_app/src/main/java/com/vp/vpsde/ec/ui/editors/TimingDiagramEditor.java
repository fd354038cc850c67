/*
 * Diagram editor built on DiagramEditorBase whose type name is "Timing Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class TimingDiagramEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Timing Diagram";
	}

}
