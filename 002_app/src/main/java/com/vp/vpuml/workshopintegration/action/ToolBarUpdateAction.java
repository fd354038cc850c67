/*
 * Toolbar action whose work is done by a JavaDocumentAction used as its PopupActionHandler. The
 * constructor and prepare call configure with the context and this action, and actionPerformed
 * forwards the event to run.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.JavaDocumentAction;

public class ToolBarUpdateAction extends DefaultAction implements IPopupAction {

    /**
     * The delegate is a JavaDocumentAction, not a handler class named after this action. All
     * instances share it.
     */
    private static PopupActionHandler delegate = new JavaDocumentAction();
    
	public PopupActionHandler getDelegate() {
		return delegate;
	}
	
	public ToolBarUpdateAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
