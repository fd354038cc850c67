/*
 * Handles an action event by refreshing and then updating the view of the editor given at
 * construction.
 */
package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.DiagramEditor;

class EditorRefreshListener implements ActionListener {
    private final DiagramEditor target;
    EditorRefreshListener(DiagramEditor editor) {
        target = editor;
    }

    public void actionPerformed(ActionEvent event) {
        DiagramEditor.refreshView(target);
        DiagramEditor.updateView(target);
    }
}
