/*
 * Popup action backed by a single static GoToDelegate shared by every instance. The constructor
 * also calls WorkShopInit.initDebugMode, each constructor or prepare call attaches the shared
 * delegate to this action, and actionPerformed forwards the event to it.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.Delegate;
import app.ui.GoToDelegate;

public class GoToAction extends DefaultAction implements IPopupAction {

	private static Delegate delegate = new GoToDelegate();
	public Delegate getDelegate(){
		return GoToAction.delegate;
	}
	
	public GoToAction() {
		WorkShopInit.initDebugMode();
		this.delegate.attach(null, this);
	}

	public void prepare(IPopupContext context) {
		this.delegate.attach(context, this);
	}

	public void actionPerformed(ActionEvent event) {
		this.delegate.perform(event);
	}

}
