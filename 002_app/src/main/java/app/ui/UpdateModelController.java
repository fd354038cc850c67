package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.PackageFolder;
import oracle.jdeveloper.model.JProject;

/**
 * Update Model (JDeveloper add-in): reverses the Java sources selected (a source file, a package's
 * folder, or the whole project's folder) into the JDeveloper project's model, updating the classes
 * it has (JavaReverser), and shows the modeler.
 */
public class UpdateModelController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        // Null when the context has no JDeveloper project. Nothing is then reversed and false is
        // returned.
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        List<File> paths = paths(context);
        // A result of zero or more counts as success; a negative one answers false.
        return ideProject != null
                && ModelManager.getInstance().updateModel(ModelManager.getInstance().getModelFile(ideProject), paths) >= 0;
    }

    /** Enabled where the JDeveloper project has a model and Java sources are selected. */
    public boolean update(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        // getModelFile is only reached once ideProject is non-null. The model must exist as a
        // file.
        action.setEnabled(ideProject != null && ModelManager.getInstance().getModelFile(ideProject).isFile()
                && !paths(context).isEmpty());
        // The answer lies in the action's enabled state, and the return value is always true.
        return true;
    }

    /** The files and folders of the selected sources, packages and projects. */
    private static List<File> paths(Context context) {
        List<File> paths = new ArrayList<File>();
        // A null context counts as an empty selection.
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        for (int i = 0; i < selection.length; i++) {
            File path = null;
            if (selection[i] instanceof PackageFolder) {
                path = ((PackageFolder) selection[i]).getDirectory();
            } else if (selection[i] instanceof JProject) {
                File file = ModelManager.fileOf((Node) selection[i]);
                // The project's folder is the parent of its file. A project with no file adds
                // nothing.
                path = file == null ? null : file.getAbsoluteFile().getParentFile();
            } else if (selection[i] instanceof Node) {
                path = ModelManager.fileOf((Node) selection[i]);
            }
            // Paths that no longer exist are dropped. With none left, update disables the action.
            if (path != null && path.exists()) {
                paths.add(path);
            }
        }
        return paths;
    }
}
