/*
 * Popup action that routes its lifecycle to an UpdateHandler. The handler is configured at
 * construction with a null context and again in prepare with the real context; actionPerformed
 * calls run with the event.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.UpdateHandler;

public class UpdateAction extends DefaultAction implements IPopupAction {

	/**
	 * Static field: every UpdateAction instance works through this one handler.
	 */
	private static PopupActionHandler delegate = new UpdateHandler();
    
	public PopupActionHandler getDelegate() {
		return delegate;
	}
	
	public UpdateAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
