package app.ui;

/**
 * A row a paste moved under another row (PasteUndoable): undo puts it back under its old parent
 * at its old index, redo moves it again; with the text change the move made, if any (getTask).
 */
class PastedLink {

    DescriptionPane pane;

    /**
     * Not final, because remap swaps it for the matching node of the new pane.
     */
    private DataNode node;

    private final DataNode oldParent;

    private final int oldIndex;

    private final DataNode newParent;

    private final int newIndex;

    /**
     * May be null where the move made no text change.
     */
    private final UndoTask task;

    PastedLink(DescriptionPane pane, DataNode node, DataNode oldParent, int oldIndex, DataNode newParent, int newIndex,
            UndoTask task) {
        this.pane = pane;
        this.node = node;
        this.oldParent = oldParent;
        this.oldIndex = oldIndex;
        this.newParent = newParent;
        this.newIndex = newIndex;
        this.task = task;
    }

    UndoTask getTask() {
        return task;
    }

    void remap(DescriptionPane oldPane, DescriptionPane newPane) {
        // The node is always remapped; the pane is only replaced where it was the old pane.
        node = ModelRemapper.remapNode(oldPane, newPane, node);
        if (pane == oldPane) {
            pane = newPane;
        }
    }

    void undo() {
        // Puts the node back under its old parent at the index it had before the paste.
        DataNode.changeParent(oldParent, node, oldIndex, true);
    }

    void redo() {
        DataNode.changeParent(newParent, node, newIndex, true);
    }
}
