/*
 * Creates a report diagram named after the active diagram and stores the active diagram object on
 * it as a property under a fixed key.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ReportDiagramAction extends ActionBase {
	
	ReportDiagramAction(PluginHost owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context,
			ActionEvent event) {
        Diagram2 reportDiagram;
        
        ProjectRepository diagramRepo = owner.activeDiagram.getProjectRepository();
        // For an active diagram named "Main", the report is named "Main Report".
        reportDiagram = diagramRepo.createDiagram( "ReportDiagram", owner.activeDiagram.getName() + " Report", false, true);
        
        reportDiagram.setProperty( "0CrBsPoFlTp", (Object) owner.activeDiagram);
 	}
	
	final PluginHost owner;
}
