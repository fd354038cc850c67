/*
 * Popup action that passes its popup context and events to a SelectInEditorHandler. Construction
 * configures the handler with a null context, prepare supplies the real context, and
 * actionPerformed calls run.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.SelectInEditorHandler;

public class SelectInEditorAction extends DefaultAction implements IPopupAction {

    /**
     * One handler is shared by all instances of this class. It is separate from the one held by
     * ToolBarSelectInAction, which has its own field.
     */
    private static PopupActionHandler delegate = new SelectInEditorHandler();
    
	public PopupActionHandler getDelegate() {
		return delegate;
	}
	
	public SelectInEditorAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
