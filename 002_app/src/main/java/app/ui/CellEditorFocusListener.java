package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CellEditorFocusListener implements FocusListener {
    private final TableEditorPanel editor;

    CellEditorFocusListener(TableEditorPanel editor) {
        this.editor = editor;
    }

    /** Invoked when a component loses the keyboard focus. */
    public void focusLost(FocusEvent e) {
        // Losing focus commits the current cell edit instead of leaving it open.
        TableEditorPanel.getCellEditor(editor).stopCellEditing();
    }

    /** Invoked when a component gains the keyboard focus. */
    public void focusGained(FocusEvent e) {
    }

}
