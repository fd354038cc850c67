/*
 * Popup-menu action that asks the owning menu's diagram activation handler to activate the menu's
 * second target.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ActivateSecondAction extends ActionBase {
	final DiagramPopupMenu owner;

	ActivateSecondAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		owner.diagram.getActivationHandler().activate(owner.secondTarget);
	}
}
