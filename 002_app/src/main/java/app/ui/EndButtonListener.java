package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the menu of a condition block's end line. */
class EndButtonListener implements ActionListener {

    final ConditionEditor editor;

    EndButtonListener(ConditionEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        // The end line's button opens the editor's secondary menu.
        editor.showSecondaryMenu();
    }
}
