/*
 * Editor for use case descriptions that never reports unsaved changes: setModified ignores its
 * flag, and isDirty and isSaveOnCloseNeeded both return false.
 */
package com.vp.vpsde.ec.ui.editors;

import app.ui.DiagramEditorBase;

public class UseCaseDescriptionEditor extends DiagramEditorBase
{

	@Override
	public String getDiagramTypeName()
	{
		return "Use Case Description";
	}

	@Override
	public boolean isSaveOnCloseNeeded()
	{
		return false;
	}

	@Override
	public void setModified(boolean dirty)
	{
	}

	@Override
	public boolean isDirty()
	{
		return false;
	}

}
