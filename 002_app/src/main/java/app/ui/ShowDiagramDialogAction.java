/*
 * When the diagram may be edited, opens a dialog showing a LayoutDialogModel for the owning menu.
 * The dialog is parented to the root component of the menu's invoker.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

class ShowDiagramDialogAction extends ActionBase {
	final DiagramPopupMenu owner;

	ShowDiagramDialogAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		if (EditPermissions.canEdit(owner.diagram)) {
			DialogParent dialog = DialogParent.create(SwingUtilities.getRoot(owner.getInvoker()), true);
			dialog.setContent(new LayoutDialogModel(owner));
			dialog.showDialog();
		}
	}
}
