package app.ui;

/**
 * The diagram editors of the modeler's main window (Workspace.getDiagramHub): each diagram of the
 * open project has one tab there.
 */
public class DiagramHub {

    /**
     * The editor of the diagram's tab in the main window, opening the tab where the diagram has
     * none; null for no diagram, without the main window, or for a diagram no editor shows.
     */
    public DiagramEditor getEditor(Diagram2 diagram) {
        ProjectFrame frame = ProjectFrame.getInstance();
        if (diagram == null || frame == null) {
            return null;
        }
        // Editors are found by diagram id, so an existing tab is reused rather than opened twice.
        DiagramEditor editor = frame.findEditor(diagram.getId());
        if (editor == null) {
            // showDiagram opens the tab, but the second look-up still gives null where no editor
            // takes the diagram.
            frame.showDiagram(diagram);
            editor = frame.findEditor(diagram.getId());
        }
        return editor;
    }
}
