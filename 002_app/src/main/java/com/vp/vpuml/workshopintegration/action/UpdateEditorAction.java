/*
 * Popup action that delegates to an UpdateEditorHandler. It configures the handler on construction
 * and in prepare, then runs it with the action event when the action fires.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.UpdateEditorHandler;

public class UpdateEditorAction extends DefaultAction implements IPopupAction {

	/**
	 * A single handler shared by all UpdateEditorAction instances.
	 */
	private static PopupActionHandler delegate = new UpdateEditorHandler();
    
	public PopupActionHandler getDelegate() {
		return delegate;
	}
	
	public UpdateEditorAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
