package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * The list of a CompletionPopup. It never takes the focus; the popup hands it the keys typed in
 * the text component (processKey) so that the arrow keys move its selection.
 */
class CompletionList extends JList {

    private static final long serialVersionUID = 1L;

    final CompletionPopup popup;

    CompletionList(CompletionPopup popup, DefaultListModel model) {
        super(model);
        this.popup = popup;
    }

    /** Handles a key typed in the text component as if typed in the list. */
    void processKey(KeyEvent e) {
        // processKeyEvent is protected in JComponent; this lets the popup pass keys in while the
        // list has no focus.
        processKeyEvent(e);
    }
}
