/*
 * Popup action that forwards its work to a SelectInHandler. Construction and each prepare call the
 * handler's configure with the popup context and this action; actionPerformed then passes the
 * event to run.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.SelectInHandler;

public class SelectInAction extends DefaultAction implements IPopupAction {
    /**
     * Static, so every SelectInAction instance configures and runs the same handler object.
     */
    private static PopupActionHandler delegate = new SelectInHandler();

    public PopupActionHandler getDelegate() {
		return delegate;
	}

    public SelectInAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
}
