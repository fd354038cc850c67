package app.ui;

import java.io.IOException;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.jdeveloper.model.JProject;

/**
 * New Project (JDeveloper add-in): makes the model of the JDeveloper project (ModelManager), an
 * empty modeler project, opens it and shows the modeler; a project that has one already opens it.
 */
public class NewProjectController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        if (ideProject == null) {
            // False means that no JDeveloper project is in the context, so the event is left
            // unhandled.
            return false;
        }
        try {
            // Whether the model file exists as a plain file decides between opening it and
            // creating a new one.
            if (ModelManager.getInstance().getModelFile(ideProject).isFile() ? ModelManager.getInstance().open(ideProject)
                    : ModelManager.getInstance().create(ideProject)) {
                ModelManager.getInstance().showModeler();
            }
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        // The event counts as handled even when open or create fails or returns false.
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        // This is the same test handleEvent makes, so the action is enabled exactly when
        // handleEvent would act.
        action.setEnabled(ModelManager.getInstance().getIdeProject(context) != null);
        return true;
    }
}
