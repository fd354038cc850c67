package app.ui;

/**
 * Finds the views of the diagrams open in the main window.
 */
public class DiagramViews {

    private DiagramViews() {
    }

    /**
     * The view of the diagram with the id, while its tab is open in the main window; else null.
     */
    public static DiagramView findView(String diagramId) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // With no main frame yet, or no open tab for the id, the result is null.
        DiagramEditor editor = frame == null ? null : frame.findEditor(diagramId);
        return editor == null ? null : editor.getView();
    }
}
