package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Shows the diagram selected in a navigator's diagram tree in the preview beside it (nothing
 * where a folder is selected).
 */
class DiagramTreeSelectionHandler implements TreeSelectionListener {

    final AbstractDiagramNavigator owner;

    DiagramTreeSelectionHandler(AbstractDiagramNavigator owner) {
        this.owner = owner;
    }

    public void valueChanged(TreeSelectionEvent event) {
        Object selected = owner.getDiagramTree().getSelectedObject();
        // A folder, any other object, or no selection at all gives the preview null, which clears
        // it.
        AbstractDiagramNavigator.getDiagramPreview(owner).setModelElement(selected instanceof Diagram2 ? (Diagram2) selected : null);
    }
}
