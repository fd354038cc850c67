/*
 * Fills a JMenu, the first time it is selected, with check-box items for showing stored procedures
 * and their stereotypes on an ER diagram, and attaches controllers to the matching actions.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

class StoredProcedureMenuListener extends MenuListenerBase {
	
	final DiagramPopupMenu dView;
	
	StoredProcedureMenuListener(DiagramPopupMenu dView, String context) {
		super(context);
		this.dView = dView;
	}

	public void menuSelected(MenuEvent e) {
		JMenu menu = (JMenu) e.getSource();
		// The listener removes itself first so the items are added only once; later selections
		// would otherwise add duplicate items.
		menu.removeMenuListener(this);
		
		String mnown = MenuIds.join(getMenuId(), "storedProceduressDisplayOptions");
		Localizer localizer = Localizer.getInstance();
		// The cast requires the popup's diagram to be an ErDiagram; any other diagram type throws
		// ClassCastException.
		ErDiagram dt = (ErDiagram) dView.diagram;
		// Check states are read from the diagram only when the items are built.
		menu.add(dView.createCheckBoxMenuItem("ShowStoredProcedures", mnown, localizer.localize("Show Stored Procedures"), dt.isShowStoredProcedures()));
		dView.getAction("ShowStoredProcedures").setActionController((VPContextActionController)new ShowStoredProceduresController(this));
		menu.add(dView.createCheckBoxMenuItem("ShowStoredProcedureStereotypes", mnown, localizer.localize("Show Stored Procedure Stereotypes"), dt.isShowStoredProcedureStereotypes()));
		dView.getAction("ShowStoredProcedureStereotypes").setActionController((VPContextActionController)new ShowStoredProcedureStereotypesController(this));
	}

	public void menuDeselected(MenuEvent e) {}

	public void menuCanceled(MenuEvent e) {}
	
}
