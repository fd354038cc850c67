package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Choosing an alignment in the combo ends the edit with that alignment.
 */
class AlignmentEditorActionListener implements ActionListener {

    private final AlignmentCellEditor editor;

    AlignmentEditorActionListener(AlignmentCellEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        // Stopping rather than cancelling commits the chosen alignment as the cell's new value.
        editor.stopCellEditing();
    }
}
