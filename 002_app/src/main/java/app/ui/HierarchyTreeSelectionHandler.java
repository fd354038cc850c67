package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Shows the diagram selected in a navigator's model hierarchy tree in the preview beside it
 * (nothing where a package or another element is selected).
 */
class HierarchyTreeSelectionHandler implements TreeSelectionListener {

    final AbstractDiagramNavigator owner;

    HierarchyTreeSelectionHandler(AbstractDiagramNavigator owner) {
        this.owner = owner;
    }

    public void valueChanged(TreeSelectionEvent event) {
        Object selected = owner.getHierarchyTree().getSelectedObject();
        // Anything but a diagram, including no selection at all, clears the preview with null.
        AbstractDiagramNavigator.getHierarchyPreview(owner).setModelElement(selected instanceof Diagram2 ? (Diagram2) selected : null);
    }
}
