package app.ui;

/**
 * The diagrams of the main window as the workspace reaches them (ProjectFrame.getWorkspace()
 * .getDiagramTree()): the tree of the open project beside the diagram tabs, and the diagram of the
 * tab shown.
 */
public class WorkspaceDiagramTree {

    private final ProjectFrame frame;

    WorkspaceDiagramTree(ProjectFrame frame) {
        this.frame = frame;
    }

    /**
     * Shows the open project in the tree as it is now, and the commands' state. The callers give
     * both flags false; nothing beyond the plain refresh is asked of it by them.
     */
    public void refresh(boolean first, boolean second) {
        // Both flags are ignored; with no frame nothing is done.
        if (frame != null) {
            frame.refresh();
        }
    }

    /** The editor of the tab shown in the main window, or null when none is shown. */
    public EditorPane getActiveEditor() {
        java.awt.Component tab = frame == null ? null : frame.getDiagramTabs().getSelectedComponent();
        // A selected tab that is no EditorPane, or no tab at all, gives null.
        return tab instanceof EditorPane ? (EditorPane) tab : null;
    }

    /** The diagram of the tab shown in the main window, or null when none is shown. */
    public Diagram2 getActiveDiagram() {
        DiagramEditor editor = frame == null ? null : frame.getActiveEditor();
        // Taken from the frame's active editor, and null with no frame, no editor or no diagram.
        return editor == null ? null : editor.getDiagram();
    }
}
