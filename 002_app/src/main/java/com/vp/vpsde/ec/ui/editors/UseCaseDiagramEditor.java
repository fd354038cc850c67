/*
 * Diagram editor built on DiagramEditorBase whose type name is "Use Case Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class UseCaseDiagramEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Use Case Diagram";
	}

}
