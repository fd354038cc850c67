/*
 * Diagram editor built on DiagramEditorBase whose type name is "User Interface".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class UserInterfaceDiagramEditor extends DiagramEditorBase
{

	public String getDiagramTypeName()
	{
		return "User Interface";
	}

}
