package app.ui;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import oracle.ide.addin.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jdeveloper.model.JProject;

/**
 * The modeler's side of the JDeveloper add-in (JDeveloperVPUMLAddin): the model of a JDeveloper
 * project is the modeler project NAME.vpp beside its project file NAME.jpr, opened in the
 * modeler's main window (made by ModelInitializer); at the IDE's shutdown the open model is
 * saved and closed.
 */
public class ModelManager {

    private static final ModelManager INSTANCE = new ModelManager();

    public static ModelManager getInstance() {
        return INSTANCE;
    }

    /** The JDeveloper project of the context: its project, else the project selected. */
    public JProject getIdeProject(Context context) {
        if (context == null) {
            return null;
        }
        if (context.getProject() instanceof JProject) {
            return (JProject) context.getProject();
        }
        Element[] selection = context.getSelection();
        return selection.length > 0 && selection[0] instanceof JProject ? (JProject) selection[0] : null;
    }

    /** The model file of the JDeveloper project (NAME.vpp beside NAME.jpr), or null. */
    public File getModelFile(Node ideProject) {
        File file = fileOf(ideProject);
        if (file == null) {
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return new File(file.getAbsoluteFile().getParentFile(), (dot > 0 ? name.substring(0, dot) : name)
                + ProjectCommands.PROJECT_EXTENSION);
    }

    /** The file of the node, or null where it has none. */
    public static File fileOf(Node node) {
        if (node == null || node.getURL() == null || !"file".equals(node.getURL().getProtocol())) {
            return null;
        }
        try {
            return new File(node.getURL().toURI());
        } catch (URISyntaxException e) {
            return new File(node.getURL().getPath());
        }
    }

    /** True when the model of the JDeveloper project is the project open in the modeler. */
    public boolean isOpen(Node ideProject) {
        Project2 project = ProjectSession.getInstance().getProject();
        File file = getModelFile(ideProject);
        return project != null && file != null && project.getFile() != null
                && project.getFile().getAbsoluteFile().equals(file.getAbsoluteFile());
    }

    /**
     * Opens the model of the JDeveloper project in the modeler's main window (where it is not open
     * yet); false where it has none or it cannot be read (that is reported).
     */
    public boolean open(Node ideProject) {
        File file = getModelFile(ideProject);
        if (file == null || !file.isFile()) {
            return false;
        }
        return isOpen(ideProject) || ProjectFrame.getInstance().getCommands().openProject(file);
    }

    /** Makes an empty model for the JDeveloper project and opens it. */
    public boolean create(Node ideProject) throws IOException {
        File file = getModelFile(ideProject);
        if (file == null) {
            return false;
        }
        new Project2().saveAs(file, false);
        return open(ideProject);
    }

    /** Shows the modeler's main window in front. */
    public void showModeler() {
        ProjectFrame frame = ProjectFrame.getInstance();
        if (frame != null) {
            frame.setVisible(true);
            frame.toFront();
        }
    }

    /** Saves the model open in the modeler, where it has a file. */
    public void save() {
        Project2 project = ProjectSession.getInstance().getProject();
        if (project != null && project.getFile() != null && ProjectFrame.getInstance() != null) {
            ProjectFrame.getInstance().getCommands().saveProject();
        }
    }

    /** At the IDE's shutdown: saves the open model and closes it, and the modeler's window goes. */
    public void shutdown() {
        save();
        ProjectSession.getInstance().close();
        ProjectFrame frame = ProjectFrame.getInstance();
        if (frame != null) {
            frame.dispose();
            AppContext.getInstance().setMainFrame(null);
        }
    }
}
