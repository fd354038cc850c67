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

    /**
     * Made once when the class loads; every caller shares this one manager, which holds no fields
     * of its own.
     */
    private static final ModelManager INSTANCE = new ModelManager();

    public static ModelManager getInstance() {
        return INSTANCE;
    }

    /** The JDeveloper project of the context: its project, else the project selected. */
    public JProject getIdeProject(Context context) {
        if (context == null) {
            return null;
        }
        // The context's own project wins over the selection; a project that is no JProject falls
        // through to the selection.
        if (context.getProject() instanceof JProject) {
            return (JProject) context.getProject();
        }
        Element[] selection = context.getSelection();
        // Only the first selected element counts; an empty selection gives null.
        return selection.length > 0 && selection[0] instanceof JProject ? (JProject) selection[0] : null;
    }

    /** The model file of the JDeveloper project (NAME.vpp beside NAME.jpr), or null. */
    public File getModelFile(Node ideProject) {
        File file = fileOf(ideProject);
        if (file == null) {
            return null;
        }
        String name = file.getName();
        // For dot > 0, a name that starts with its only dot is kept whole: "App.jpr" gives "App"
        // plus the project extension, ".jpr" gives ".jpr" plus it.
        int dot = name.lastIndexOf('.');
        // Made absolute first, so a relative project file still has a parent folder.
        return new File(file.getAbsoluteFile().getParentFile(), (dot > 0 ? name.substring(0, dot) : name)
                + ProjectCommands.PROJECT_EXTENSION);
    }

    /** The file of the node, or null where it has none. */
    public static File fileOf(Node node) {
        // Only file: URLs map to a local file; other schemes, and nodes with no URL, give null.
        if (node == null || node.getURL() == null || !"file".equals(node.getURL().getProtocol())) {
            return null;
        }
        try {
            // toURI decodes escapes such as %20; a URL that is no valid URI falls back to its raw
            // path, escapes left in.
            return new File(node.getURL().toURI());
        } catch (URISyntaxException e) {
            return new File(node.getURL().getPath());
        }
    }

    /** True when the model of the JDeveloper project is the project open in the modeler. */
    public boolean isOpen(Node ideProject) {
        return isOpen(getModelFile(ideProject));
    }

    /** True when the model file is the project open in the modeler. */
    public boolean isOpen(File model) {
        Project2 project = ProjectSession.getInstance().getProject();
        // Compared as absolute files, so a relative and an absolute path to one file match; paths
        // are not made canonical, so a link to the file does not.
        return project != null && model != null && project.getFile() != null
                && project.getFile().getAbsoluteFile().equals(model.getAbsoluteFile());
    }

    /**
     * Opens the model of the JDeveloper project in the modeler's main window (where it is not open
     * yet); false where it has none or it cannot be read (that is reported).
     */
    public boolean open(Node ideProject) {
        // open(File) runs first; PluginCore is started only when it succeeded.
        return started(ideProject, open(getModelFile(ideProject)));
    }

    /** Opens the model file in the modeler's main window, where it is not open yet. */
    public boolean open(File model) {
        if (model == null || !model.isFile()) {
            return false;
        }
        // A model that is open already counts as success and is not opened again.
        return isOpen(model) || ProjectFrame.getInstance().getCommands().openProject(model);
    }

    /** Makes an empty model for the JDeveloper project and opens it. */
    public boolean create(Node ideProject) throws IOException {
        return started(ideProject, create(getModelFile(ideProject)));
    }

    /** Once the model of a JDeveloper project is open, its diagrams open in JDeveloper (PluginCore). */
    private static boolean started(Node ideProject, boolean open) {
        if (open && ideProject instanceof JProject) {
            PluginCore.getInstance().initialize((JProject) ideProject);
        }
        return open;
    }

    /** Makes an empty model in the file and opens it. */
    public boolean create(File model) throws IOException {
        if (model == null) {
            return false;
        }
        try {
            // An empty project is written to the file first; open() then needs the file to exist.
            new Project2().saveAs(model, false);
        } catch (java.io.UncheckedIOException e) {
            // The unchecked wrapper is unwrapped so callers get the IOException this method
            // declares.
            throw e.getCause();
        }
        return open(model);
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
        // Does nothing before the main window exists, or for a project that has no file yet.
        if (project != null && project.getFile() != null && ProjectFrame.getInstance() != null) {
            ProjectFrame.getInstance().getCommands().saveProject();
        }
    }

    /** At the IDE's shutdown: saves the open model and closes it, and the modeler's window goes. */
    public void shutdown() {
        // Saves before closing; after close() the session has no project left to save. The main
        // frame is then cleared from AppContext so the disposed window is not used again.
        save();
        ProjectSession.getInstance().close();
        ProjectFrame frame = ProjectFrame.getInstance();
        if (frame != null) {
            frame.dispose();
            AppContext.getInstance().setMainFrame(null);
        }
    }

    /**
     * Update Model: reverses the Java sources (files or folders) into the model, updating the
     * classes it has (JavaReverser), and shows the modeler; problems are reported. Gives the
     * number of classes reversed, -1 where the model cannot be opened.
     */
    public int updateModel(File model, java.util.List<File> paths) {
        // An empty path list gives -1, as does a model that cannot be opened, not 0.
        if (paths.isEmpty() || !open(model)) {
            return -1;
        }
        // Problems of every path are collected here and shown together in one dialog, so a path
        // that fails does not stop the ones after it.
        java.io.ByteArrayOutputStream problems = new java.io.ByteArrayOutputStream();
        java.io.PrintStream log = new java.io.PrintStream(problems, true);
        JavaReverser reverser = new JavaReverser(ProjectSession.getInstance().getProject(), JavaReverser.UPDATE, log);
        for (File path : paths) {
            try {
                reverser.reverse(path, false);
            } catch (IOException e) {
                Log.logException(e);
                log.println(e.getMessage());
            }
        }
        // The tree is refreshed once, after all paths.
        ProjectFrame.getInstance().refreshModelTree();
        showModeler();
        if (problems.size() > 0) {
            DialogUtil.showMessage(ProjectFrame.getInstance(), problems.toString().trim(),
                    Localizer.getInstance().translate("Update Model"), javax.swing.JOptionPane.WARNING_MESSAGE);
        }
        return reverser.getReversedClasses().length;
    }

    /**
     * Select In: selects, in the modeler's model tree, the model's class of the Java source (the
     * class named as the file) and shows the modeler; a class the model has not is reported
     * (Update Model puts it in). Gives the class, or null.
     */
    public ModelElement2 selectClass(File model, File source) {
        String name = source.getName();
        // A name with no dot, or whose only dot comes first, gives null before the model is
        // opened: "Foo.java" looks for Foo, ".java" and "Makefile" find nothing.
        if (name.lastIndexOf('.') <= 0 || !open(model)) {
            return null;
        }
        name = name.substring(0, name.lastIndexOf('.'));
        ModelElement2 found = null;
        // The first class with the name wins; a second class of that name in another package is
        // never selected.
        for (java.util.Iterator i = ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class");
                i.hasNext() && found == null;) {
            ModelElement2 element = (ModelElement2) i.next();
            if (name.equals(element.getName())) {
                found = element;
            }
        }
        // The modeler is shown even when nothing is found, so the message comes up over it.
        showModeler();
        if (found == null) {
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "The model has no class {0}.", new String[] {name}), ProductInfo.productName,
                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
        } else {
            ProjectFrame.getInstance().getTreePanel().select(found);
        }
        return found;
    }

    /**
     * Import Project: asks for a modeler project file and makes it the model (a copy into the
     * model file; a model there already is replaced only when the user agrees), then opens it.
     */
    public void importProject(File model) {
        File source = FileChooserUtil.openFile(ProjectFrame.getInstance(), null, javax.swing.JFileChooser.FILES_ONLY, null);
        // Choosing the model file itself would copy the file onto itself; that choice is ignored.
        if (source == null || source.getAbsoluteFile().equals(model.getAbsoluteFile())) {
            return;
        }
        // Asks only when a model file exists already; No, or closing the dialog, leaves the model
        // as it was.
        if (model.isFile() && javax.swing.JOptionPane.showConfirmDialog(ProjectFrame.getInstance(),
                Localizer.getInstance().format("Replace the model {0}?", new String[] {model.getPath()}),
                ProductInfo.productName, javax.swing.JOptionPane.YES_NO_OPTION) != javax.swing.JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // Closed before the copy: otherwise isOpen would still be true, and open() below would
            // not read the new file.
            if (isOpen(model)) {
                ProjectSession.getInstance().close();
            }
            java.nio.file.Files.copy(source.toPath(), model.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            if (open(model)) {
                showModeler();
            }
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Export Project: asks for a file and writes a copy of the model there (saved first where it
     * is open; ".vpp" is added to a name without an extension).
     */
    public void exportProject(File model) {
        File target = FileChooserUtil.saveFile(ProjectFrame.getInstance(), null, javax.swing.JFileChooser.FILES_ONLY, null);
        // Nothing to export while the model file does not exist.
        if (target == null || !model.isFile()) {
            return;
        }
        // Only a name with no dot at all gets the extension: "export" gets it, "my.model" is kept
        // as it is.
        if (target.getName().indexOf('.') < 0) {
            target = new File(target.getPath() + ProjectCommands.PROJECT_EXTENSION);
        }
        try {
            // Saved first so the copy holds the changes made in the modeler.
            if (isOpen(model)) {
                save();
            }
            // A file at the target is overwritten without another question.
            java.nio.file.Files.copy(model.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "The model is exported to {0}.", new String[] {target.getPath()}), ProductInfo.productName,
                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
}
