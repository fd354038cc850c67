/*
 * A popup-menu action that, when performed, has TaskRunner run an OpenDialogTask under the
 * databaseModeling product feature, with the root window of the menu's invoker as the parent
 * component.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

class DialogOpenAction extends ActionBase {

	final DiagramPopupMenu dView;

	DialogOpenAction(DiagramPopupMenu dView) {
		super();
		this.dView = dView;
	}

	@Override
	public
			void performAction(VPAction action, VPContext context, ActionEvent e) {

		TaskRunner.runWithFeature(
				ProductFeatures.databaseModeling,
				SwingUtilities.getRoot(dView.getInvoker()), new OpenDialogTask(this));
	}

}
