/*
 * Diagram editor built on DiagramEditorBase whose type name is "Textual Analysis".
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class TextualAnalysisEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Textual Analysis";
	}

}
