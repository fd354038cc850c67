package app.ui;

/**
 * The undo step of clearing a condition block (ConditionEditor.clearControls): undo puts every
 * changed row back as its snapshot was taken before the change, redo as it stood after, and the
 * focus goes back to the row whose menu cleared the block.
 */
class ControlsEdit extends UndoAction {

    private static final long serialVersionUID = 1L;

    final InlineEditorControls controls;
    final ItemSnapshot[] before;
    final ItemSnapshot[] after;
    /** The position of the control content the change took out of each block. */
    final int controlIndex;

    /**
     * @param after the rows as they stand after the change; null takes them as they stand now
     */
    ControlsEdit(InlineEditorControls controls, ItemSnapshot[] before, int controlIndex, ItemSnapshot[] after,
            DescriptionPane pane) {
        super(pane);
        this.controls = controls;
        this.before = before;
        this.controlIndex = controlIndex;
        // With no after list, the rows are snapshotted again now, so this edit must be built after
        // the change has been made.
        this.after = after != null ? after : ItemSnapshot.retakeAll(before);
    }

    public String getPresentationName() {
        return Localizer.getInstance().localize("Clear control");
    }

    void undoChange() {
        ItemSnapshot.restoreAll(before);
        // Restoring rows changes their content, so the jump index is rebuilt before focus returns
        // to the editor.
        pane.getJumpIndex().rebuild();
        controls.editor.requestFocus();
    }

    void redoChange() {
        ItemSnapshot.restoreAll(after);
        pane.getJumpIndex().rebuild();
        controls.editor.requestFocus();
    }
}
