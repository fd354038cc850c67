package app.ui;

/**
 * Once the multi-root navigator's diagram tree shows its kept state again, selects the same
 * diagram in the hierarchy tree (falling back to the first diagram where the kept one is gone).
 */
class InitialHierarchySelectionTask implements Runnable {

    final AbstractDiagramNavigator owner;

    InitialHierarchySelectionTask(AbstractDiagramNavigator owner) {
        this.owner = owner;
    }

    public void run() {
        DiagramTree tree = owner.getDiagramTree();
        // With nothing kept selected, the default node is chosen first, so the hierarchy tree has
        // something to match.
        if (tree.getSelectionPath() == null) {
            tree.selectDefaultNode();
        }
        // This runs after the selection is settled, so the hierarchy tree follows the final
        // choice.
        AbstractDiagramNavigator.getTreeSync(owner).syncHierarchyTree();
    }
}
