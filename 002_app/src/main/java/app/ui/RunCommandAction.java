/*
 * Runs a fixed command string on the owning menu's diagram, with no edit-permission check or
 * compound edit.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class RunCommandAction extends ActionBase {
	final DiagramPopupMenu owner;

	RunCommandAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		owner.diagram.runCommand("nSwAmDlBx");
	}
}
