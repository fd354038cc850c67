package app.ui;

/**
 * Where a "jump to" row of the flow-of-events editor leads: the controls of the row whose number
 * the jump row's text names.
 */
class JumpTarget {

    /**
     * The row the jump starts from; editor is the row it leads to. Both are fixed.
     */
    final InlineEditorControls jump;
    private final InlineEditorControls editor;

    JumpTarget(InlineEditorControls jump, InlineEditorControls editor) {
        this.jump = jump;
        this.editor = editor;
    }

    /** The controls of the row jumped to. */
    InlineEditorControls getEditor() {
        return editor;
    }
}
