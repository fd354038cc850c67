package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * The combo losing the focus ends the edit with the alignment chosen, instead of leaving it open.
 */
class AlignmentEditorFocusListener extends FocusAdapter {

    private final AlignmentCellEditor editor;

    AlignmentEditorFocusListener(AlignmentCellEditor editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent e) {
        // Works like choosing an item: it stops rather than cancels, so the combo's current value
        // is committed.
        editor.stopCellEditing();
    }
}
