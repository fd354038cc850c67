/*
 * Popup-menu action that asks the owning menu's diagram activation handler to activate the menu's
 * first target.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ActivateFirstAction extends ActionBase {
	final DiagramPopupMenu owner;

	ActivateFirstAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		owner.diagram.getActivationHandler().activate(owner.firstTarget);
	}
}
