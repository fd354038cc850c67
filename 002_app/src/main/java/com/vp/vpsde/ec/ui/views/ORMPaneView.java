/*
 * View part that, when handed an AWT frame, has the shared pane manager show the ORM pane in that
 * frame.
 */
package com.vp.vpsde.ec.ui.views;

import java.awt.Frame;

import app.ui.AppContext;
import app.ui.ViewPartBase;

public class ORMPaneView extends ViewPartBase
{

	@Override
	protected void attachToFrame(Frame frame)
	{
		AppContext.getInstance().getServices()
				.getPaneManager().showORMPane(frame);
	}

	public String getViewName()
	{
		return "ORM Pane";
	}

}
