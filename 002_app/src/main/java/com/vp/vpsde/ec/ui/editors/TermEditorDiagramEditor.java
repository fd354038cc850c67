/*
 * Diagram editor built on DiagramEditorBase whose type name is "Term Editor Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class TermEditorDiagramEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Term Editor Diagram";
	}

}
