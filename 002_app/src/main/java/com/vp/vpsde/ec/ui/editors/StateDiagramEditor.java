/*
 * Diagram editor built on DiagramEditorBase whose type name is "State Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class StateDiagramEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "State Diagram";
	}

}
