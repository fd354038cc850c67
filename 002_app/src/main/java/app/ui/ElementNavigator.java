package app.ui;

/**
 * Follows a link to an element in a diagram: shows the diagram in the main window with the shape
 * of the element selected and in view.
 */
public class ElementNavigator {

    private ElementNavigator() {
    }

    /**
     * Follows an attribute: to the shape of the element its type names, else (a type written as
     * text, or one the diagram does not show) to its owner's. Nothing happens where the diagram
     * shows neither.
     */
    public static void navigate(ModelLink link, Diagram2 diagram) {
        ProjectFrame frame = ProjectFrame.getInstance();
        // Without a frame, a link or a diagram, there is nothing to show, so nothing happens.
        if (link == null || diagram == null || frame == null) {
            return;
        }
        frame.showDiagram(diagram);
        DiagramEditor editor = frame.getActiveEditor();
        // Stops where the diagram did not become the active editor's, since that editor's view is
        // what selects the shape.
        if (editor == null || editor.getDiagram() != diagram || editor.getView() == null) {
            return;
        }
        DiagramView view = editor.getView();
        // The end element (the attribute's type) is tried before the owner, so the owner is only
        // the fall-back.
        ModelElement2[] targets = {link.getEndElement(), link.getModelElement()};
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] != null && view.canShowModelElement(targets[i])) {
                // Only the first element the view can show is selected and brought into view.
                view.showModelElements(new ModelElement2[] {targets[i]});
                return;
            }
        }
    }

    /** Follows the first link (ModelLink) among a table row's values; nothing for a row without. */
    public static void navigate(Object[] row, Diagram2 diagram) {
        for (int i = 0; row != null && i < row.length; i++) {
            if (row[i] instanceof ModelLink) {
                // Later links in the row are ignored.
                navigate((ModelLink) row[i], diagram);
                return;
            }
        }
    }
}
