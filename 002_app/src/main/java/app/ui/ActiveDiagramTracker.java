package app.ui;

import peldevel.component.DiagramReference;

/**
 * Knows the diagram the user works on: the one of the diagram tab shown in the main window.
 */
public class ActiveDiagramTracker {

    private static final ActiveDiagramTracker INSTANCE = new ActiveDiagramTracker();

    private ActiveDiagramTracker() {
    }

    public static ActiveDiagramTracker getInstance() {
        return INSTANCE;
    }

    public boolean hasActiveDiagram() {
        return getActiveDiagram() != null;
    }

    /**
     * The diagram shown, or null when none is.
     */
    public DiagramReference getActiveDiagram() {
        // Asked on every call, not cached, so it follows tab switches at once.
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        DiagramEditor editor = frame == null ? null : frame.getActiveEditor();
        // A new reference by id each time. No window, editor or diagram gives null.
        return editor == null || editor.getDiagram() == null ? null
                : new DiagramReference(editor.getDiagram().getId());
    }
}
