package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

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
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        List<File> paths = paths(context);
        if (ideProject == null || paths.isEmpty() || !ModelManager.getInstance().open(ideProject)) {
            return false;
        }
        Project2 project = ProjectSession.getInstance().getProject();
        ByteArrayOutputStream problems = new ByteArrayOutputStream();
        JavaReverser reverser = new JavaReverser(project, JavaReverser.UPDATE, new PrintStream(problems, true));
        try {
            for (File path : paths) {
                reverser.reverse(path, false);
            }
        } catch (IOException e) {
            Log.logException(e);
            problems.write('\n');
            new PrintStream(problems, true).print(e.getMessage());
        }
        ProjectFrame.getInstance().refreshModelTree();
        ModelManager.getInstance().showModeler();
        if (reverser.getErrorCount() > 0 || problems.size() > 0) {
            DialogUtil.showMessage(ProjectFrame.getInstance(), problems.toString().trim(),
                    Localizer.getInstance().translate("Update Model"), JOptionPane.WARNING_MESSAGE);
        }
        return true;
    }

    /** Enabled where the JDeveloper project has a model and Java sources are selected. */
    public boolean update(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        action.setEnabled(ideProject != null && ModelManager.getInstance().getModelFile(ideProject).isFile()
                && !paths(context).isEmpty());
        return true;
    }

    /** The files and folders of the selected sources, packages and projects. */
    private static List<File> paths(Context context) {
        List<File> paths = new ArrayList<File>();
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        for (int i = 0; i < selection.length; i++) {
            File path = null;
            if (selection[i] instanceof PackageFolder) {
                path = ((PackageFolder) selection[i]).getDirectory();
            } else if (selection[i] instanceof JProject) {
                File file = ModelManager.fileOf((Node) selection[i]);
                path = file == null ? null : file.getAbsoluteFile().getParentFile();
            } else if (selection[i] instanceof Node) {
                path = ModelManager.fileOf((Node) selection[i]);
            }
            if (path != null && path.exists()) {
                paths.add(path);
            }
        }
        return paths;
    }
}
