/*
 * Action that runs one fixed command on the host's currently active diagram.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class DiagramCommandAction extends ActionBase {

	DiagramCommandAction(PluginHost owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context,
			ActionEvent event) {
	
        // activeDiagram is read without a null check.
        owner.activeDiagram.runCommand("nSwAmDlBx");
	}

	final PluginHost owner;
}
