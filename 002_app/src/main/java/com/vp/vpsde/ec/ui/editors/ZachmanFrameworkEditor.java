/*
 * Diagram editor built on DiagramEditorBase whose type name is "Zachman Framework".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class ZachmanFrameworkEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Zachman Framework";
	}

}
