package app.ui;

import java.io.File;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.jdeveloper.model.JProject;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * Select in the modeler's project (JDeveloper add-in): selects, in the modeler's model tree, the
 * class of the Java source selected (the class named as the file), and shows the modeler; a source
 * whose class the model has not is reported (Update Model puts it in).
 */
public class SelectInController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        File source = source(context);
        // Returns false when the event is not handled: there is no project, or no Java source is
        // selected.
        if (ideProject == null || source == null) {
            return false;
        }
        // Unlike update, this does not check that the model file exists.
        ModelManager.getInstance().selectClass(ModelManager.getInstance().getModelFile(ideProject), source);
        return true;
    }

    /** Enabled where a Java source of a project that has a model is selected. */
    public boolean update(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        // The action is enabled only when the model file already exists on disk.
        action.setEnabled(ideProject != null && source(context) != null
                && ModelManager.getInstance().getModelFile(ideProject).isFile());
        return true;
    }

    private static File source(Context context) {
        if (context == null || !(context.getNode() instanceof JavaSourceNode)) {
            return null;
        }
        File file = ModelManager.fileOf(context.getNode());
        // A name with no dot, or whose only dot is the first character, gives null; "A.java"
        // passes.
        return file != null && file.getName().lastIndexOf('.') > 0 ? file : null;
    }
}
