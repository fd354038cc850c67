package app.ui;

/**
 * The modeler's work area as the commands reach it (AppContext.getWorkspace()): the project the
 * user works on and the import manager.
 */
public class Workspace {

    private final ImportManager importManager = new ImportManager();

    Workspace() {
    }

    /**
     * The open project, or null when none is open.
     */
    public Project2 getActiveProject() {
        // Read from AppContext on every call, never cached.
        return AppContext.getInstance().getProject();
    }

    public Project2 getProject() {
        return getActiveProject();
    }

    /** The diagram manager of no project, used while none is open: it shows no diagram. */
    private final DiagramManager noProjectManager = new DiagramManager(null);

    /** The diagrams of the open project; while none is open, a manager of no project. */
    public DiagramManager getDiagramManager() {
        Project2 project = getActiveProject();
        return project == null ? noProjectManager : project.getDiagramManager();
    }

    private final ViewSynchronizer viewSynchronizer = new ViewSynchronizer();

    /** Keeps the workspace's synced views showing the same window. */
    public ViewSynchronizer getViewSynchronizer() {
        return viewSynchronizer;
    }

    public ImportManager getImportManager() {
        return importManager;
    }

    /** The editing of the diagram shown in the main window, or null where none is shown. */
    public EditorSession getActiveEditor() {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        DiagramEditor editor = frame == null ? null : frame.getActiveEditor();
        // A new session wraps the editor on each call, so two calls never return the same object.
        return editor == null ? null : new EditorSession(editor);
    }

    private final DiagramHub diagramHub = new DiagramHub();

    /** The diagram editors of the main window. */
    public DiagramHub getDiagramHub() {
        return diagramHub;
    }

    /** Shows the editor's diagram in the main window (selects its tab) and the main window in front. */
    public void activate(DiagramEditor editor) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Does nothing without a frame, an editor or a diagram; the modeler is brought to front
        // only after its tab is chosen.
        if (frame != null && editor != null && editor.getDiagram() != null) {
            frame.showDiagram(editor.getDiagram());
            ModelManager.getInstance().showModeler();
        }
    }

    /** The message pane of the main window. */
    public MessageArea getMessageArea() {
        // A new wrapper on each call, over a frame that may be null.
        return new MessageArea(AppContext.getInstance().getMainFrame());
    }

    /** The diagram tree of the main window and the diagram of its tab shown. */
    public WorkspaceDiagramTree getDiagramTree() {
        return new WorkspaceDiagramTree(AppContext.getInstance().getMainFrame());
    }

    private ModelStore store;

    /** The stored nodes of the open project (its model files); null while none is open. */
    public ModelStore getStore() {
        Project2 project = getActiveProject();
        if (project == null) {
            return null;
        }
        ElementResolver3 resolver = project.getNameUtil().getRepository();
        // Compared by identity: a different repository, such as another project's, gets a new
        // store; the same one keeps the store made before.
        if (store == null || store.getResolver() != resolver) {
            store = new ModelStore(resolver);
        }
        return store;
    }

    /** Shows the cell's diagram in the main window (OpenCellDiagramListener). */
    public void select(CellDiagram diagram) {
        // Goes through the open project's manager, or through the no-project manager, which shows
        // nothing.
        getDiagramManager().openDiagram(diagram.getDiagram());
    }
}
