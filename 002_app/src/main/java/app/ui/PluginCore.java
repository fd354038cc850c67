package app.ui;

import java.util.ArrayList;
import java.util.List;

import com.vp.vpsde.jd.models.SDEDiagram;
import com.vp.vpsde.jd.views.DiagramEditor;

import oracle.ide.Ide;
import oracle.ide.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.jdeveloper.model.JProject;

/**
 * The modeler's core in JDeveloper: once initialized for the JDeveloper project the model belongs
 * to, a diagram node of the navigator (SDEDiagram) opens in a DiagramEditor, the open diagrams are
 * tracked by project (PluginOpenCloseListener, DiagramTracker), and the Close Diagram command of
 * the Diagram menu closes the active diagram editor (CloseDiagramAction).
 */
public class PluginCore {

    /**
     * One core for the whole IDE session; getInstance always returns it.
     */
    private static final PluginCore INSTANCE = new PluginCore();

    private final DiagramTracker tracker = new DiagramTracker();
    private final List<ProjectListener> listeners = new ArrayList<ProjectListener>();
    private JProject project;
    private boolean initialized;
    /**
     * The id of the Close Diagram command; 0 until initialize has run.
     */
    private int closeCommand;

    public static PluginCore getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the core for the project: registers the diagrams' editor, the open/close listener
     * and the Close Diagram command; once only.
     */
    public synchronized void initialize(JProject ideProject) {
        // The project is updated on every call, even once initialized, so a later call switches
        // the current project without registering anything again.
        project = ideProject;
        JProjectTracker.getInstance().setCurrentProject(ideProject);
        if (initialized) {
            return;
        }
        // Everything from here on is registered only once. A second pass would add a second editor
        // factory, listener and menu item.
        EditorManager.getEditorManager().registerEditor(SDEDiagram.class, new EditorManager.EditorFactory() {
            public Editor createEditor(Node node) {
                return new DiagramEditor((SDEDiagram) node);
            }
        });
        listeners.add(new PluginOpenCloseListener(this));
        closeCommand = Ide.createCmdID("Close Diagram");
        IdeAction close = IdeAction.get(closeCommand, null, Localizer.getInstance().getString("Close Diagram"),
                null, null, null, null, false);
        close.addController(new CloseDiagramAction(closeCommand));
        Ide.getMenubar().add(Ide.getMenubar().createMenuItem(close),
                Ide.getMenubar().createMenu(Localizer.getInstance().getString("Diagram"), 'D', 0));
        // Set only after every registration has returned.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The JDeveloper project the model belongs to, or null. */
    public JProject getProject() {
        return project;
    }

    public int getCloseCommand() {
        return closeCommand;
    }

    public ViewManager getViewManager() {
        // A new, empty view manager on each call.
        return new ViewManager() {
        };
    }

    public DiagramTracker getDiagramTracker() {
        return tracker;
    }

    public void fireOpened(EditorContext context, Diagram2 diagram) {
        // The loop runs over a copy, so a listener can add or remove listeners while the event is
        // being sent.
        for (ProjectListener listener : new ArrayList<ProjectListener>(listeners)) {
            listener.onOpen(context, diagram);
        }
    }

    public void fireClosed(EditorContext context, Diagram2 diagram) {
        for (ProjectListener listener : new ArrayList<ProjectListener>(listeners)) {
            listener.onClose(context, diagram);
        }
    }
}
