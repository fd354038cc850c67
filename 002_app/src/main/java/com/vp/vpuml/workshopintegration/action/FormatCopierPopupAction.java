package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

import app.ui.FormatCopierAction;
import app.ui.PopupActionHandler;

/**
 * Format Copier in Workshop: the action the extension declares for the modeler's
 * FormatCopierAction (the selected shapes of the diagram shown take the first one's format),
 * which sets its state as the popup opens and as the modeler's state changes.
 */
public class FormatCopierPopupAction extends DefaultAction implements IPopupAction {

	private final PopupActionHandler delegate = new FormatCopierAction();

	public FormatCopierPopupAction() {
		// Sets the state with no popup context, so the action has one before any popup opens.
		delegate.configure(null, this);
	}

	public void prepare(IPopupContext context) {
		// Each popup brings its own context, and the state is set again from it.
		delegate.configure(context, this);
	}

	public void actionPerformed(ActionEvent e) {
		delegate.run(e);
	}
}
