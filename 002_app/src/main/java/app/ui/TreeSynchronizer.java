package app.ui;

import javax.swing.tree.TreePath;

/**
 * Keeps the two views of a diagram navigator on the same diagram: the one selected in one tree is
 * selected in the other.
 */
public class TreeSynchronizer {

    private final DiagramTree diagramTree;

    private final HierarchyTree hierarchyTree;

    public TreeSynchronizer(DiagramTree diagramTree, HierarchyTree hierarchyTree) {
        this.diagramTree = diagramTree;
        this.hierarchyTree = hierarchyTree;
    }

    /** Selects in the diagram tree the diagram selected in the hierarchy tree. */
    public void syncDiagramTree() {
        select(diagramTree, hierarchyTree.getSelectedObject());
    }

    /** Selects in the hierarchy tree the diagram selected in the diagram tree. */
    void syncHierarchyTree() {
        select(hierarchyTree, diagramTree.getSelectedObject());
    }

    private static void select(DiagramView4 tree, Object selected) {
        // Only a diagram selection is mirrored; any other selection leaves the other tree as it
        // is.
        if (selected instanceof Diagram2) {
            TreePath path = tree.pathOf(selected);
            // A diagram not shown in the other tree changes nothing there.
            if (path != null) {
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
            }
        }
    }
}
