/*
 * Diagram editor that only reports the "CRC Card Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class CRCCardDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "CRC Card Diagram";
	}
	
}
