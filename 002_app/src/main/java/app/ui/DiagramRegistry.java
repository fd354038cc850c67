package app.ui;

/**
 * Finds the controller of a diagram open in the main window.
 */
public class DiagramRegistry {

    private DiagramRegistry() {
    }

    /**
     * The controller of the diagram with the id, while its tab is open; else null.
     */
    public static DiagramController findDiagram(String id) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        DiagramEditor editor = frame == null ? null : frame.findEditor(id);
        return editor == null ? null : new DiagramController();
    }
}
