package app.ui;

/**
 * A text a paste changed on a row (PasteUndoable): undo gives the row its old text back, redo its
 * new text again; tasks run in the order of their rank (UndoTaskComparator).
 */
class UndoTask {

    final int rank;

    /**
     * Not final: remap replaces the row.
     */
    private DataNode node;

    private final String oldText;

    private final String newText;

    UndoTask(int rank, DataNode node, String oldText, String newText) {
        this.rank = rank;
        this.node = node;
        this.oldText = oldText;
        this.newText = newText;
    }

    /** The row, once its pane is taken over by another (ModelRemapper). */
    void remap(DescriptionPane oldPane, DescriptionPane newPane) {
        // Afterwards undo and redo act on the row of the new pane.
        node = ModelRemapper.remapNode(oldPane, newPane, node);
    }

    void undo() {
        node.setName2(oldText);
    }

    void redo() {
        node.setName2(newText);
    }
}
