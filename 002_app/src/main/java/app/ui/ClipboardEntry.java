package app.ui;

/**
 * One row of a copy of a flow-of-events editor's rows (ClipboardSelection): the row's controls
 * and, where the copy takes the row's sub-flows from another pane too, their rows.
 */
public class ClipboardEntry {

    public final InlineEditorControls controls;

    /**
     * Null means no sub-flow rows were taken, which is not the same as an empty array.
     */
    private ClipboardEntry[] children;

    public ClipboardEntry(InlineEditorControls controls) {
        this.controls = controls;
    }

    public void setChildren(ClipboardEntry[] children) {
        this.children = children;
    }

    /** The rows of the row's sub-flows; null where none were taken. */
    public ClipboardEntry[] getChildren() {
        return children;
    }
}
