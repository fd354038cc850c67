/*
 * Diagram editor built on DiagramEditorBase whose type name is "Use Case Grid Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class UseCaseGridDiagramEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Use Case Grid Diagram";
	}

}
