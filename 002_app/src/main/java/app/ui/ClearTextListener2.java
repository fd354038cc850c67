package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

/**
 * This class is used for clearing the text of the editor
 * @see TextEditor
 */
class ClearTextListener2 implements ActionListener {

    final TextEditor owner;

    ClearTextListener2(TextEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        // Clearing happens only when a text area is present; otherwise the click does nothing.
        if (!owner.editor.hasTextArea()) {
            return;
        }

        owner.editor.setTextArea((JTextArea) null);
    }

}
