package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the menu of a condition block's start line. */
class StartButtonListener implements ActionListener {

    final ConditionEditor editor;

    StartButtonListener(ConditionEditor editor) {
        this.editor = editor;
    }

    /**
     * The button opens the same primary menu that the start line's keys open.
     */
    public void actionPerformed(ActionEvent e) {
        editor.showPrimaryMenu();
    }
}
