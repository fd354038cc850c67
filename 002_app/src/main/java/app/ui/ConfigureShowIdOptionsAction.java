/*
 * If the owner reports itself configurable, records its current show ID options on the controller
 * inside an edit transaction labelled "Configure Show ID Options". Otherwise the action does
 * nothing.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Action for configuring the show id options.
 */
class ConfigureShowIdOptionsAction extends ActionBase
{
	private final ProcessInfo controller;
	private final ShowIdOptionsSupport owner;

	ConfigureShowIdOptionsAction(ShowIdOptionsSupport editPart, ProcessInfo controller)
	{
		this.owner=editPart;
		this.controller=controller;
	}

	@Override
	public void performAction(VPAction vpAction, VPContext vpContext, ActionEvent actionEvent)
	{
		if(ShowIdOptionsSupport.isConfigurable(this.owner))
		{
			// The descriptor and flags are set first, then the property is written, and finish is
			// called last, so the write sits between setting up the transaction and finishing it.
			EditTransaction ce=new EditTransaction();
			MenuItemDescriptor mid=new MenuItemDescriptor(ShowIdOptionsSupport.getSource(this.owner),"Configure Show ID Options",0);
			ce.setDescriptor(mid);
			ce.setFlags(0);
			this.controller.setProperty("5CfSoIdOps",ShowIdOptionsSupport.getShowIdOptions(this.owner));
			ce.finish();
		}
	}
}
