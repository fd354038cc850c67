/*
 * Popup action backed by a NewDelegate. It attaches the delegate with a null context when built,
 * re-attaches it with the popup context in prepare, and forwards actionPerformed events to
 * perform.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.Delegate;
import app.ui.NewDelegate;

public class NewAction extends DefaultAction implements IPopupAction{
	private Delegate delegate = new NewDelegate();

	public NewAction(){
		delegate.attach(null, this);
	}

	public void prepare(IPopupContext context){
		this.delegate.attach(context, this);
	}

	public void actionPerformed(ActionEvent event){
	    delegate.perform(event);
	}
}
