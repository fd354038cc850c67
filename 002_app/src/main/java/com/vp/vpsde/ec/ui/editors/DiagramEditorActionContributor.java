/*
 * Forwards every menu, tool bar, cool bar and status line contribution, plus init, to the action
 * contributor held by the plugin's editor support. The contributor is looked up through the plugin
 * singleton on each call instead of being kept in a field. Each editor using this class therefore
 * gets the same contributions that object provides.
 */
package com.vp.vpsde.ec.ui.editors;

import com.vp.vpsde.ec.VPSDEECPlugin;

import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.EditorActionBarContributor;

public class DiagramEditorActionContributor extends EditorActionBarContributor
{
	@Override
	public void contributeToCoolBar(ICoolBarManager coolBarManager)
	{
		VPSDEECPlugin.getInstance().getEditorSupport().getActionContributor().contributeToCoolBar(coolBarManager);
	}

	@Override
	public void contributeToMenu(IMenuManager menuManager)
	{
		VPSDEECPlugin.getInstance().getEditorSupport().getActionContributor().contributeToMenu(menuManager);
	}

	@Override
	public void contributeToStatusLine(IStatusLineManager statusLineManager)
	{
		VPSDEECPlugin.getInstance().getEditorSupport().getActionContributor().contributeToStatusLine(statusLineManager);
	}

	@Override
	public void contributeToToolBar(IToolBarManager toolBarManager)
	{
		VPSDEECPlugin.getInstance().getEditorSupport().getActionContributor().contributeToToolBar(toolBarManager);
	}

	@Override
	public void init(IActionBars bars)
	{
		// super.init runs first so the base contributor records the action bars before the
		// delegate receives them.
		super.init(bars);
		VPSDEECPlugin.getInstance().getEditorSupport().getActionContributor().init(bars);
	}
}
