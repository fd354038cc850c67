/*
 * Forwards each action event it receives to the static DescriptionEditor.handleAction, passing the
 * editor captured at construction along with the event.
 */
package v;

import app.ui.DescriptionEditor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DescriptionEditorActionListener implements ActionListener {

	final DescriptionEditor editor;

    DescriptionEditorActionListener(DescriptionEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        DescriptionEditor.handleAction(editor, event);
    }
}
