/*
 * Toolbar action that delegates to a ToolBarGoToHandler. Construction configures the handler with
 * no context, prepare reconfigures it with the popup context, and actionPerformed invokes run with
 * the event.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.ToolBarGoToHandler;

public class ToolBarGoToAction extends DefaultAction implements IPopupAction {

    /**
     * Shared static handler, so each instance's prepare call configures the same object.
     */
    private static PopupActionHandler delegate = new ToolBarGoToHandler();
    
	public PopupActionHandler getDelegate() {
		return delegate;
	}
	
	public ToolBarGoToAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
