package app.ui;

/**
 * The undo step of clearing an else-if or else block (ConditionEditor.clearControls): the block's
 * row moved from one place (parent and index) to the end of the block before it. Undo moves it
 * back and puts the changed rows back as their snapshots were taken before the change; redo does
 * it again.
 */
class MoveBlockEdit extends ControlsEdit {

    private static final long serialVersionUID = 1L;

    final DataNode fromParent;
    final int fromIndex;
    final DataNode toParent;
    final int toIndex;
    /** Rows moved along with the block's row, behind it, in order; null when none. */
    final DataNode[] movedAlong;

    MoveBlockEdit(InlineEditorControls controls, DataNode fromParent, int fromIndex, DataNode toParent, int toIndex,
            DataNode[] movedAlong, ItemSnapshot[] after, ItemSnapshot[] before, int controlIndex,
            DescriptionPane pane) {
        // The snapshots go to the parent step, which puts the rows back; this class only moves the
        // rows.
        super(controls, before, controlIndex, after, pane);
        this.fromParent = fromParent;
        this.fromIndex = fromIndex;
        this.toParent = toParent;
        this.toIndex = toIndex;
        this.movedAlong = movedAlong;
    }

    /**
     * The rows are moved back before the parent's undo restores the snapshots.
     */
    void undoChange() {
        move(fromParent, fromIndex);
        super.undoChange();
    }

    void redoChange() {
        move(toParent, toIndex);
        super.redoChange();
    }

    /**
     * The block's row goes to index, and the rows moved along follow it. At index 3 with two rows
     * along, they go to 4 and 5.
     */
    private void move(DataNode parent, int index) {
        DataNode.changeParent(parent, controls.stateMachine, index, true);
        // With no rows moved along, only the block's row moves.
        int count = movedAlong == null ? 0 : movedAlong.length;
        for (int i = 0; i < count; i++) {
            DataNode.changeParent(parent, movedAlong[i], index + 1 + i, true);
        }
    }
}
