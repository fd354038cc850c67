package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls (InlineEditorControls) of the rows a flow-of-events editor (DescriptionPane) shows,
 * found by their row.
 */
class RowEditorRegistry {

    private final List<InlineEditorControls> editors = new ArrayList<InlineEditorControls>();

    void register(InlineEditorControls controls) {
        // Each controls object is kept once, found by equals, so registering twice adds nothing.
        if (!editors.contains(controls)) {
            editors.add(controls);
        }
    }

    void unregister(InlineEditorControls controls) {
        editors.remove(controls);
    }

    void addControls(InlineEditorControls controls) {
        register(controls);
    }

    void removeControls(InlineEditorControls controls) {
        unregister(controls);
    }

    /** Drops the controls of rows that were taken out of their tree. */
    void rebuild() {
        // Removal goes through the iterator; removing from the list inside the loop would throw
        // ConcurrentModificationException.
        for (java.util.Iterator<InlineEditorControls> i = editors.iterator(); i.hasNext();) {
            if (i.next().stateMachine.isDeleted()) {
                i.remove();
            }
        }
    }

    /** The controls of the row, or null when the row has none. */
    InlineEditorControls findEditor(DataNode row) {
        for (InlineEditorControls controls : editors) {
            // Matched by identity: stateMachine is the row node itself.
            if (controls.stateMachine == row) {
                return controls;
            }
        }
        return null;
    }

    InlineEditorControls[] getEditors() {
        // A copy, so callers may register or unregister while walking it.
        return editors.toArray(new InlineEditorControls[editors.size()]);
    }

    /**
     * True when the row of the controls begins its condition chain (an "if", or a block that is
     * not part of an if / else if / else chain), false for its "else if" and "else" rows.
     */
    boolean isStartOfBlock(InlineEditorControls controls) {
        DataNode row = controls.stateMachine;
        // A top-level row has no chain to search and always starts its block.
        if (row.getParent() == null) {
            return true;
        }
        return ConditionEditor.findChain(row)[0] == row;
    }
}
