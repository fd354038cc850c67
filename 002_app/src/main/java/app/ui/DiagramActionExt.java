package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IProject;

/**
 * A diagram action run on a diagram of a project (RequirementGridDiagramAction): true where it
 * ran.
 */
public interface DiagramActionExt {

    /**
     * False means the action did not run on the diagram.
     */
    boolean execute(IDiagramUIModel diagram, ProjectContext projectContext, IProject project);
}
