/*
 * Builds a requirement grid diagram under a label that carries the project id for non-default
 * projects, then runs the base action with a fresh ActionContext. It always returns true.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IProject;

public class RequirementGridDiagramAction extends DiagramActionBase implements DiagramActionExt
{
	public boolean execute(IDiagramUIModel diagram, ProjectContext projectContext, IProject project) {
		String label = "_requirementGridDiagram";
		if(!projectContext.isDefault(project))
			label = StringUtil.concat(label, project.getId());
		
		GridDiagramBuilder builder = new GridDiagramBuilder();
		builder.build(diagram, projectContext, label);
		super.execute(diagram, projectContext, project, new ActionContext(null, projectContext));
		
		return true;
	}
}
