package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Ends the edit of a check box cell (CheckBoxCellEditor2) as soon as the box is ticked or
 * unticked, so the table takes the new value.
 */
class CheckBoxItemListener implements ItemListener {

    private final PropertyCellEditor editor;

    CheckBoxItemListener(PropertyCellEditor editor) {
        this.editor = editor;
    }

    public void itemStateChanged(ItemEvent e) {
        // Fires on both tick and untick, and each one ends the edit.
        editor.stopCellEditing();
    }
}
