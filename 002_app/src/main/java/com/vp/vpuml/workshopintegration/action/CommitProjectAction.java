/*
 * Popup action that passes its work to a CommitProjectDelegate. The delegate is attached with no
 * context at construction and with the popup context in prepare, and actionPerformed forwards each
 * event to it.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.CommitProjectDelegate;
import app.ui.Delegate;

public class CommitProjectAction extends DefaultAction implements IPopupAction{
	private Delegate delegate = new CommitProjectDelegate();
	public CommitProjectAction(){
		delegate.attach(null, this);
	}
	public void prepare(IPopupContext context){
		this.delegate.attach(context, this);
	}
	public void actionPerformed(ActionEvent event){
		delegate.perform(event);
	}
}
