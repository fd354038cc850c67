package app.ui;

import javax.swing.JComponent;

/**
 * The rows' controls of a flow-of-events pane as an edit of them works with them
 * (DescriptionPane.getEngine): finding a row's controls, the places before and after a component,
 * ending the editing, taking controls out and laying the rows out again.
 */
public class ShapeEngine {

    private final DescriptionPane pane;

    ShapeEngine(DescriptionPane pane) {
        this.pane = pane;
    }

    /** Whether the rows have fields besides their step text (header and footer): they do. */
    public boolean hasExtraFields() {
        // Always true here, so callers need not check a row for header and footer fields.
        return true;
    }

    /** Ends the editing of the rows: the text of the focused row goes into its node. */
    public void stopEditing() {
        InlineEditorControls[] rows = pane.getRowLayout().toRowArray();
        for (int i = 0; i < rows.length; i++) {
            // Only a row whose editor holds the focus is synced; the others' text is left as it
            // is.
            if (rows[i].editor.isFocusOwner()) {
                pane.syncEditor(rows[i], rows[i].editor);
            }
        }
    }

    public ConnectionPoint findNext(InlineEditorControls shape, JComponent component) {
        return pane.getRowLayout().findNextTarget(shape, component);
    }

    public ConnectionPoint findPrevious(InlineEditorControls shape, JComponent component) {
        return pane.getRowLayout().findPreviousTarget(shape, component);
    }

    /** The controls of the node's row in the pane; null where it has none. */
    public InlineEditorControls findShape(DataNode node) {
        return pane.getEditorRegistry().findEditor(node);
    }

    /** Takes the controls out of the pane: they are found no more and not shown. */
    public void unregister(InlineEditorControls shape) {
        pane.dropControls(shape);
    }

    /** Lays the rows out again. */
    public void relayout() {
        pane.refreshLayout();
    }
}
