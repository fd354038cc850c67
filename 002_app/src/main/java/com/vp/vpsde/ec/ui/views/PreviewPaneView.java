/*
 * View part that, when handed an AWT frame, has the shared pane manager show the preview pane in
 * that frame.
 */
package com.vp.vpsde.ec.ui.views;

import java.awt.Frame;

import app.ui.AppContext;
import app.ui.ViewPartBase;

public class PreviewPaneView extends ViewPartBase
{

	@Override
	protected void attachToFrame(Frame frame)
	{
		AppContext.getInstance().getServices()
				.getPaneManager().showPreviewPane(frame);
	}

	public String getViewName()
	{
		return "Preview Pane";
	}

}
