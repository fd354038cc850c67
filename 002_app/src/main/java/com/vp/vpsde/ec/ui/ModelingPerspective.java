/*
 * Builds the modeling perspective by passing the page layout to the plugin's perspective builder.
 * The builder first creates the layout and then adds the shortcuts.
 */
package com.vp.vpsde.ec.ui;

import com.vp.vpsde.ec.VPSDEECPlugin;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class ModelingPerspective implements IPerspectiveFactory
{
	public void createInitialLayout(IPageLayout layout)
	{
		VPSDEECPlugin.getInstance().getPerspectiveBuilder().createLayout(layout);
		VPSDEECPlugin.getInstance().getPerspectiveBuilder().addShortcuts(layout);
	}
}
