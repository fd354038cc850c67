/*
 * Toolbar action that uses a SelectInEditorHandler. Construction configures it with a null
 * context, prepare passes the popup context, and actionPerformed hands the event to run.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.SelectInEditorHandler;

public class ToolBarSelectInAction extends DefaultAction implements IPopupAction {

    /**
     * Static, and separate from SelectInEditorAction's handler, so the toolbar and the editor
     * popup each configure their own SelectInEditorHandler instance.
     */
    private static PopupActionHandler delegate = new SelectInEditorHandler();
    
	public PopupActionHandler getDelegate() {
		return delegate;
	}
	
	public ToolBarSelectInAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
