package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;

/**
 * A command of a flow-of-events pane on its rows (DeleteAction): handled for a row's controls and
 * the component that has the focus, from a key or from a menu; the rows before and after a row,
 * where the focus goes once the row is gone; and deleting a row as one undo step.
 */
public abstract class EditorAction {

    private final DescriptionPane pane;

    protected EditorAction(DescriptionPane pane) {
        this.pane = pane;
    }

    public DescriptionPane getPane() {
        return pane;
    }

    /** Whether the command may change the pane's rows now. */
    public boolean isActive() {
        // No pane means the rows may not be changed.
        return pane != null && pane.isEditingAllowed();
    }

    protected RowNavigator getNavigator() {
        return new RowNavigator();
    }

    /** Handles the command for a row of the pane; true where it was handled. */
    public boolean handle(InlineEditorControls controls, JComponent focussed, DescriptionPane target) {
        // The target pane is not used; the command works on the controls' own pane.
        return handle(controls, focussed);
    }

    /** Handles the command from a menu. */
    public boolean handle(InlineEditorControls controls, JComponent focussed) {
        // The null cast picks the key overload, which then sees no key event for a menu call.
        return handle(controls, focussed, (KeyEvent) null);
    }

    /** Handles the command from a key; a command that takes no keys does not handle it. */
    public boolean handle(InlineEditorControls controls, JComponent focussed, KeyEvent event) {
        // Subclasses that take keys override this, and the event may be null when the call comes
        // from a menu.
        return false;
    }

    /** The controls of the row after this one under the same parent; null where it is the last. */
    protected InlineEditorControls getOutgoing(InlineEditorControls controls) {
        return sibling(controls, 1);
    }

    /** The controls of the row before this one under the same parent; null where it is the first. */
    protected InlineEditorControls getIncoming(InlineEditorControls controls) {
        return sibling(controls, -1);
    }

    private InlineEditorControls sibling(InlineEditorControls controls, int step) {
        DataNode row = controls.stateMachine;
        DataNode parent = row.getParent();
        if (parent == null) {
            return null;
        }
        // step is 1 for the next row and -1 for the previous one; outside 0 to getChildCount()-1
        // there is no neighbour.
        int index = parent.indexOfChild(row) + step;
        if (index < 0 || index >= parent.getChildCount()) {
            return null;
        }
        return controls.controller.getEditorRegistry().findEditor(parent.getChildren()[index]);
    }

    /**
     * Deletes the row of the controls (one undo step) and gives the focus to the row after it, or
     * where there is none to the row before it.
     */
    protected boolean delete(InlineEditorControls controls, InlineEditorControls out, InlineEditorControls in) {
        DescriptionPane rows = controls.controller;
        DataNode row = controls.stateMachine;
        DataNode parent = row.getParent();
        // A row with no parent is not deleted, and the command reports it unhandled.
        if (parent == null) {
            return false;
        }
        // The index is taken before removal, so the undo can put the row back in the same place.
        int index = parent.indexOfChild(row);
        rows.removeRow(row);
        // The edit records the parent and index, so undo reinserts the row where it was.
        rows.getUndoStack().push(new RowRemoveEdit(rows, parent, row, index, "Delete"));
        // The neighbours come from the caller, found before removal; the next row wins over the
        // previous one.
        InlineEditorControls focus = out != null ? out : in;
        if (focus != null) {
            // requestFocusInWindow may not succeed, and the deletion stands either way.
            focus.editor.requestFocusInWindow();
        }
        return true;
    }
}
