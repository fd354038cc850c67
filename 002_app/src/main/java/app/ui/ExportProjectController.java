package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.jdeveloper.model.JProject;

/**
 * Export Project (JDeveloper add-in, a JDeveloper project's menu): asks for a file and writes a
 * copy of the JDeveloper project's model there (ModelManager.exportProject).
 */
public class ExportProjectController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        if (ideProject == null) {
            // Where the context has no JDeveloper project, false tells the IDE the event was not
            // handled.
            return false;
        }
        ModelManager.getInstance().exportProject(ModelManager.getInstance().getModelFile(ideProject));
        return true;
    }

    /** Enabled where the JDeveloper project has a model. */
    public boolean update(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        // The model file must already exist as a file. Without a project the action is disabled.
        action.setEnabled(ideProject != null && ModelManager.getInstance().getModelFile(ideProject).isFile());
        // Always true: the enabled state has been set either way.
        return true;
    }
}
