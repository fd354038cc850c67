/*
 * View part that, when handed an AWT frame, has the shared pane manager show the stencil pane in
 * that frame.
 */
package com.vp.vpsde.ec.ui.views;

import java.awt.Frame;

import app.ui.AppContext;
import app.ui.ViewPartBase;

public class StencilPaneView extends ViewPartBase
{

	@Override
	protected void attachToFrame(Frame frame)
	{
		AppContext.getInstance().getServices()
				.getPaneManager().showStencilPane(frame);
	}

	public String getViewName()
	{
		return "Stencil Pane";
	}

}
