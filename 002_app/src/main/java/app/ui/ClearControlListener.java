package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** "Clear control" of a condition block's menu: turns the selected block back into plain steps. */
class ClearControlListener implements ActionListener {

    final ConditionEditor editor;

    ClearControlListener(ConditionEditor editor) {
        this.editor = editor;
    }

    /**
     * Uses the block selected when the menu is chosen, not the one selected when the listener was
     * made.
     */
    public void actionPerformed(ActionEvent e) {
        ConditionEditor.clearControls(editor.selected, editor.diagram);
    }
}
