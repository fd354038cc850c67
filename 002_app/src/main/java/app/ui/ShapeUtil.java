package app.ui;

/** What a cut of flow-of-events rows does to a row before and while it takes it (CutAction2). */
class ShapeUtil {

    /**
     * Before the row's node is cut: where the whole node goes (keepNode false), the "jump to" rows
     * of its tree that name its key lose their target text.
     */
    static void beforeCut(DataNode node, boolean keepNode) {
        // Keeping the node, or a node without a key, leaves every jump row alone.
        if (keepNode || node.getKey() == null) {
            return;
        }
        DataNode root = node;
        // Searched from the root so rows anywhere in the tree are reached, not only those below
        // the cut node.
        while (root.getParent() != null) {
            root = root.getParent();
        }
        clearJumps(root, node.getKey());
    }

    private static void clearJumps(DataNode node, String key) {
        if (key.equals(ContainerShape2.keyOf(node))) {
            node.setNickname2(null);
        }
        DataNode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            clearJumps(children[i], key);
        }
    }

    /** The texts of the row's fields, to give back on undo. */
    static ShapeSnapshot snapshot(InlineEditorControls shape, boolean fieldsOnly, DescriptionPane pane) {
        return new ShapeSnapshot(shape);
    }
}
