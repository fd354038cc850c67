package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.jdeveloper.model.JProject;

/**
 * Import Project (JDeveloper add-in, a JDeveloper project's menu): asks for a modeler project file
 * and makes it the JDeveloper project's model (ModelManager.importProject).
 */
public class ImportProjectController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        // Returning false leaves the event to other controllers when the context holds no
        // JDeveloper project.
        if (ideProject == null) {
            return false;
        }
        ModelManager.getInstance().importProject(ModelManager.getInstance().getModelFile(ideProject));
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        // Always returns true: the enabled state is set here for every context, with or without a
        // project.
        action.setEnabled(ModelManager.getInstance().getIdeProject(context) != null);
        return true;
    }
}
