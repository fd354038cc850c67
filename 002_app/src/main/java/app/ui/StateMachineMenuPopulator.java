package app.ui;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listener for state machine list to populate list of existing state machines
 */
class StateMachineMenuPopulator implements PopupMenuListener
{
	final StateMachineChooser owner;
	
	StateMachineMenuPopulator(StateMachineChooser owner)
	{
		this.owner = owner;
	}
	
	/**
	 * implements PopupMenuListener
	 * @param event the popup menu event that occurred.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent event)
	{
		// Mark the list as being rebuilt
		owner.updating = true;
		// The listener removes itself so the rebuild runs once; resumeListening is expected to
		// restore listening afterwards.
		owner.comboBox.removePopupMenuListener(this);
		
		// Remove the menu items after index 0
		while (owner.comboBox.getItemCount() > 1)
			owner.comboModel.removeElementAt(1);
		
		// Repopulate the dropdown
		int stateMachineCount = owner.project.countModelElements("StateMachine");
		// Collects diagrams already tied to a state machine, used below to decide which state
		// diagrams to list.
		ArrayList existingDiagrams = new ArrayList(20);
		if (stateMachineCount > 0)
		{
			ArrayList arrayList = new ArrayList(stateMachineCount);
			for (Iterator it = owner.project.modelElementIterator("StateMachine"); it.hasNext(); )
			{
				// Get the state machine
				ModelElement2 sm = ((ModelElementUI)it.next()).getMetaModelElement();
				
				// See if we have state diagram for this state machine 
				// already and add it to the list
				Diagram2 d = null;
				// State machines without a state diagram are listed as machines; those with one
				// are listed through their diagram instead.
				if ((d = StateMachineChooser.findStateDiagram(owner, (StateMachineModel)sm)) == null)
					arrayList.add(sm);
				else
					existingDiagrams.add(d);
			}
				
			// Add new menu items for existing state machines that
			// don't have an associated state diagram
			if (stateMachineCount > 1)
				Collections.sort(arrayList, new StateMachineNameComparator(this));
			// Items are appended after index 0 in sorted name order.
			ImageIcon menuIcon = IconLoader.loadIcon("icons/VPUML/diagram/statediagram/StateMachine.png");
			for (Iterator it = arrayList.iterator(); it.hasNext(); )
			{
				ModelElementUI sm = (ModelElementUI)it.next();
				owner.comboModel.addElement(new ComboMenuItem(sm.getNickname(), menuIcon, sm));
			}
		}
				
		// Now add items for existing state diagrams
		DiagramRegistry model = owner.project.getDiagramRegistry();
		DiagramGroup classes = model.getDiagrams("StateDiagram");
		int diagramCount = classes.count();
         
		if (diagramCount > 0)
		{
	        // Identify the master viewpoint's diagram to exclude
	        Diagram2 masterDiagram = null;
	        // The master viewpoint diagram is never listed in the menu.
	        DiagramElement masterBe = owner.viewManager.getMasterModelViewDiagramElement(model);
	        if (masterBe != null)
	        	masterDiagram = masterBe.getDiagram();
	        
			List diagramList = new ArrayList(diagramCount);
			
			// Include only non-master diagrams: those without an owner element
			// that were not found above, and those with one that were found above
			for (Iterator it = classes.iterator(); it.hasNext(); )
			{
				Diagram2 diagram = (Diagram2)it.next();
				if (diagram != masterDiagram)
				{
					boolean showDiagram = false;
					// Diagrams without an owner element are shown only if not matched above; owned
					// diagrams only if matched.
					if (diagram.getOwnerElement() == null)
						showDiagram = (existingDiagrams.contains(diagram) == false);
					else
						showDiagram = existingDiagrams.contains(diagram);
					
					if (showDiagram)
						diagramList.add(diagram);
				}
			}
            
			diagramCount = diagramList.size();
			if (diagramCount > 0)
			{
				// Sort the menu items
				if (diagramCount > 1)
					Collections.sort(diagramList, new DiagramNameComparator(this));
			
				// Add new menu items for the included state diagrams
				ImageIcon menuIcon = IconLoader.loadIcon("icons/VPUML/diagram/statediagram/StatePaper.png");
				for (Iterator it = diagramList.iterator(); it.hasNext(); )
				{
					Diagram2 d = (Diagram2)it.next();
					owner.comboModel.addElement(new ComboMenuItem(d.getDiagramName(), menuIcon, d));
				}
			}
				
		}

		// Now add the 'Create...' menu item
		Localizer localizer = Localizer.getInstance();
		// The Create item is always added last, so the menu always ends with it.
		StringBuffer sb = new StringBuffer(localizer.localize("Create"));
		sb.append(' ');
		String diagramName = TypeLabels.getInstance().getTypeLabel("StateMachine", false);
		sb.append(localizer.localize(diagramName));
		sb.append("...");       
		ComboMenuItem mi = new ComboMenuItem(sb.toString(), IconConstants.CREATE_ICON, StateMachineChooser.CREATE_ITEM);
		owner.comboModel.addElement(mi);
		Font f = owner.comboBox.getFont();
		mi.setFont(f.deriveFont(Font.ITALIC));

		// Ensure ready to respond to menu selection changes
		owner.resumeListening();
		// The popup is shown again because its contents changed while it was opening.
		owner.comboBox.showPopup();
	}
	
	public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
	{
		// Do nothing
	}
	
	public void popupMenuCanceled(PopupMenuEvent event)
	{
	   // Do nothing
	}
}
