package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.vfs.VirtualFile;

/**
 * The modeler's diagrams as editor tabs of IntelliJ IDEA: a .vpd file (VpdRegistry) stands for a
 * diagram of the project open in the modeler. As the IDE's tabs open, close and are selected
 * (VpdFileListener), the diagram of a .vpd tab is shown in the modeler's main window; leaving a
 * diagram's tab saves the project; a Java file whose text changed while its tab was selected is
 * reversed into the model (commitJavaFile), updating the classes it has.
 */
public class VpdManager {

    /**
     * Reads the key of each .vpd file; one registry per manager.
     */
    private final VpdRegistry registry = new VpdRegistry();

    private DiagramEditor selectedEditor;

    private String activeDiagramId;

    /** Follows the editor tabs of the IDE's project window. */
    public VpdManager(FileEditorManager editors) {
        // The listener is added at construction, so tab changes are followed from then on.
        editors.addFileEditorManagerListener(new VpdFileListener(this));
    }

    private final ActionsController actions = new ActionsController();

    /**
     * Once the IDE's project window is open: the modeler's main window is made (ModelInitializer)
     * and its commands go into the IDE's menus and tool bar (ActionsController).
     */
    public void projectOpened() {
        // The main window is made before its commands go into the IDE's menus and tool bar.
        new ModelInitializer().initialize();
        actions.initOnce();
        actions.initMenus();
        actions.initToolbars();
    }

    /** As the project window closes, the commands leave the IDE's menus again. */
    public void projectClosed() {
        // Only the menus and tool bars are removed; the main window is left as it is.
        actions.disposeMenus();
        actions.disposeToolbars();
    }

    static VpdRegistry getRegistry(VpdManager owner) {
        return owner.registry;
    }

    static void setSelectedEditor(VpdManager owner, DiagramEditor editor) {
        owner.selectedEditor = editor;
    }

    static DiagramEditor getSelectedEditor(VpdManager owner) {
        return owner.selectedEditor;
    }

    /** The diagram editor of the .vpd tab selected, or null. */
    public DiagramEditor getSelectedEditor() {
        return selectedEditor;
    }

    /** The id of the diagram of the .vpd tab selected, or null. */
    public String getActiveDiagramId() {
        return activeDiagramId;
    }

    public void setActiveDiagramId(String id) {
        activeDiagramId = id;
    }

    /** The diagram of the open project that the key (VpdRegistry) names: by id, else by name; null for none. */
    public Diagram2 loadDiagram(String key) {
        Project2 project = ProjectSession.getInstance().getProject();
        // No open project or no key gives null.
        if (project == null || key == null) {
            return null;
        }
        // Ids are matched over all diagrams first, so an id wins over a diagram named the same;
        // among names the first match wins.
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            if (key.equals(diagrams[i].getId())) {
                return diagrams[i];
            }
        }
        for (int i = 0; i < diagrams.length; i++) {
            if (key.equals(diagrams[i].getName())) {
                return diagrams[i];
            }
        }
        return null;
    }

    /** The open editor of the diagram the key names in the main window, or null. */
    public DiagramEditor findEditor(String key) {
        Diagram2 diagram = loadDiagram(key);
        ProjectFrame frame = ProjectFrame.getInstance();
        // The editor is looked up by the diagram's id even when the key named it by name; null
        // without a main window.
        return diagram == null || frame == null ? null : frame.findEditor(diagram.getId());
    }

    /** Leaving a diagram's tab for another file: the project keeps what was done on the diagram (it is saved). */
    public void switchVpd(VirtualFile newFile, VirtualFile oldFile) {
        // The project is saved on every switch, whatever the two files are.
        ModelManager.getInstance().save();
    }

    /**
     * Reverses the Java file into the open project, updating the classes it has (JavaReverser);
     * where refresh is asked, the model tree shows the result. Problems go to the log.
     */
    public void commitJavaFile(VirtualFile file, boolean refresh) {
        Project2 project = ProjectSession.getInstance().getProject();
        // Nothing happens without an open project or a file.
        if (project == null || file == null) {
            return;
        }
        // What the reverser prints is collected here, then logged as one warning.
        ByteArrayOutputStream problems = new ByteArrayOutputStream();
        JavaReverser reverser = new JavaReverser(project, JavaReverser.UPDATE, new PrintStream(problems, true));
        try {
            reverser.reverse(new File(file.getPath()), false);
        } catch (IOException e) {
            // A failed read is logged; problems gathered so far are still warned and the tree
            // still refreshed.
            Log.logException(e);
        }
        if (problems.size() > 0) {
            // Trimmed so a trailing line break does not end the warning.
            Log.warn(problems.toString().trim());
        }
        // Only when asked and a main window exists.
        if (refresh && ProjectFrame.getInstance() != null) {
            ProjectFrame.getInstance().refreshModelTree();
        }
    }
}
