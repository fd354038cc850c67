/*
 * Diagram editor supplying only the "Profile Diagram" type string.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.AbstractDiagramEditor;

public class ProfileDiagramEditor extends AbstractDiagramEditor {

	public String getDiagramType()
	{
		return "Profile Diagram";
	}
	
}
