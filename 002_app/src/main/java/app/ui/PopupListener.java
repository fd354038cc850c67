package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Resumes editing on a condition block's start line when its menu closes, and gives the line the
 * focus back.
 */
class PopupListener implements PopupMenuListener {

    final ConditionEditor editor;

    PopupListener(ConditionEditor editor) {
        this.editor = editor;
    }

    /**
     * Reads the selected block on each call, so the line is the start row selected when the menu
     * closes.
     */
    ConditionLine line() {
        return editor.selected.host.startRow;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    /**
     * Editing resumes on the line before its label asks for the focus back.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        ConditionLine line = line();
        line.resumeEditing();
        line.getLabel().requestFocus();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }
}
