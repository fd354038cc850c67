/*
 * View part that, when handed an AWT frame, has the shared pane manager show the class repository
 * tree in that frame.
 */
package com.vp.vpsde.ec.ui.views;

import java.awt.Frame;

import app.ui.AppContext;
import app.ui.ViewPartBase;

public class ClassRepositoryTreeView extends ViewPartBase
{

	@Override
	protected void attachToFrame(Frame frame)
	{
		AppContext.getInstance().getServices()
				.getPaneManager().showClassRepositoryTree(frame);
	}

	public String getViewName()
	{
		return "Class Repository Tree";
	}

}
