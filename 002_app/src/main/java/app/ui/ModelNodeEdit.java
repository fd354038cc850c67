package app.ui;

import java.util.Collection;

/**
 * A row a cut moved from one parent to another (CutAction2: the rows under a cut row move up to its
 * parent): undo puts it back under its old parent at its old index, redo moves it again.
 */
class ModelNodeEdit implements ElementTreeListener {

    private final DataNode node;

    private final DataNode oldParent;

    private final int oldIndex;

    private final DataNode newParent;

    private final int newIndex;

    private DescriptionPane pane;

    ModelNodeEdit(DataNode node, DataNode oldParent, int oldIndex, DataNode newParent, int newIndex,
            DescriptionPane pane) {
        this.node = node;
        this.oldParent = oldParent;
        this.oldIndex = oldIndex;
        this.newParent = newParent;
        this.newIndex = newIndex;
        this.pane = pane;
    }

    public void onPairChanged(DescriptionPane oldValue, DescriptionPane newValue) {
        // Follows a pane that was replaced by another, so later undo and redo report the pane now
        // in use.
        if (pane == oldValue) {
            pane = newValue;
        }
    }

    /** Undo: back under the old parent. */
    public void onAdded(Collection panes) {
        // onAdded is the undo and onRemoved the redo; swapping them would replay the cut
        // backwards.
        DataNode.changeParent(oldParent, node, oldIndex, true);
        note(panes);
    }

    /** Redo: under the new parent again. */
    public void onRemoved(Collection panes) {
        DataNode.changeParent(newParent, node, newIndex, true);
        note(panes);
    }

    private void note(Collection panes) {
        // Each pane is reported once, even when several edits share it.
        if (!panes.contains(pane)) {
            panes.add(pane);
        }
    }
}
