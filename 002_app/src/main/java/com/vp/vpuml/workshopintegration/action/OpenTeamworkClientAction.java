/*
 * Popup action that hands the IDE's popup lifecycle to its own OpenTeamworkClientHandler. The
 * constructor calls configure with no context, each prepare passes the current popup context, and
 * actionPerformed forwards the event to the handler's run.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.PopupActionHandler;
import app.ui.OpenTeamworkClientHandler;

public class OpenTeamworkClientAction extends DefaultAction implements IPopupAction {

    private PopupActionHandler delegate = new OpenTeamworkClientHandler();
    
	public OpenTeamworkClientAction() {
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		delegate.configure(context, this);

	}

	public void actionPerformed(ActionEvent e) {
        delegate.run(e);
	}
	
}
