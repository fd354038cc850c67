package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * The "..." button of a ButtonBasedEditor: shows the items of its editor in a list over the
 * button.
 */
public class EditButtonListener implements ActionListener {

    private final ButtonBasedEditor editor;

    public EditButtonListener(ButtonBasedEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        // A snapshot of the items at the press; the list does not follow later changes.
        JList list = new JList(editor.getItems().toArray());
        // The dialog is modal and parented on the button, so it is placed over the button and
        // blocks until it is closed.
        JOptionPane.showMessageDialog(editor.getButton(), new JScrollPane(list));
    }
}
