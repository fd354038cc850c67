package app.ui;

import javax.swing.undo.UndoableEdit;

/**
 * The edits of a table change being made (the table's update, the sort keys), gathered between
 * the begin and end events the undo controller is sent and recorded as one at the end.
 */
public class ActiveEdit extends javax.swing.undo.CompoundEdit {

    private static final long serialVersionUID = 1L;

    public void add(UndoableEdit edit) {
        // Public so the controller can add edits. CompoundEdit's addEdit still refuses them once
        // the edit has ended.
        addEdit(edit);
    }
}
