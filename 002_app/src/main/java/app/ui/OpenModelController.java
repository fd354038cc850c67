package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.jdeveloper.model.JProject;

/** Open Model (JDeveloper add-in): opens the model of the JDeveloper project and shows the modeler. */
public class OpenModelController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        if (ideProject != null && ModelManager.getInstance().open(ideProject)) {
            ModelManager.getInstance().showModeler();
        }
        // True means the event was handled: a project was found, whether or not the open worked.
        return ideProject != null;
    }

    /** Enabled where the JDeveloper project has a model (New Project makes one). */
    public boolean update(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        action.setEnabled(ideProject != null && ModelManager.getInstance().getModelFile(ideProject).isFile());
        // Always true. The enabled state set above carries the answer.
        return true;
    }
}
