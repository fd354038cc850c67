/*
 * Diagram editor that only reports the "Conversation Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ConversationDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Conversation Diagram";
	}
	
}
