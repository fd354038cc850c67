/*
 * Opens a wizard for the diagram given at construction. Each run builds a fresh wizard model from
 * that diagram, a new page factory and a new finish handler, and parents the wizard to the
 * invoker's root window.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

class ShowWizardAction extends ActionBase {

	ShowWizardAction(PluginHost plugin, Diagram2 diagram) {
		this.plugin = plugin;
		this.diagram = diagram;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent evt) {
		WizardSupport.showWizard(WizardSupport.createWizardModel(diagram), new WizardPageFactory(),
				new WizardFinishHandler(), SwingUtilities
				.getRoot(plugin.getInvoker()));
	}

	final PluginHost plugin;
	final Diagram2 diagram;
}
