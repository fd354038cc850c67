package app.ui;

/**
 * Once a navigator's diagram tree shows its kept state again, shows the diagram it selects in the
 * preview and in view, and the same diagram in the hierarchy tree.
 */
class InitialSelectionTask implements Runnable {

    final AbstractDiagramNavigator owner;

    InitialSelectionTask(AbstractDiagramNavigator owner) {
        this.owner = owner;
    }

    public void run() {
        DiagramTree tree = owner.getDiagramTree();
        // With no kept selection, the default node is selected, so the preview and hierarchy have
        // a diagram to show.
        if (tree.getSelectionPath() == null) {
            tree.selectDefaultNode();
        }
        tree.scrollPathToVisible(tree.getSelectionPath());
        Object selected = tree.getSelectedObject();
        // A selection that is not a diagram clears the preview rather than leaving the old one.
        AbstractDiagramNavigator.getDiagramPreview(owner).setModelElement(selected instanceof Diagram2 ? (Diagram2) selected : null);
        // This runs last, so the hierarchy tree matches the selection just made visible.
        AbstractDiagramNavigator.getTreeSync(owner).syncHierarchyTree();
    }
}
