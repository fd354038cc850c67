/*
 * Action listener that calls stopCellEditing on the cell editor it was built with, each time any
 * action event reaches it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopListener implements ActionListener {
    private final CellEditor editor;

    CellEditorStopListener(CellEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        this.editor.stopCellEditing();
    }
}
