/*
 * Diagram editor built on DiagramEditorBase whose type name is "WSDL Diagram".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class WSDLDiagramEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "WSDL Diagram";
	}

}
