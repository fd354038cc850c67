package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Follows the text a CompletionPopup completes: the first entry that starts with the text is
 * selected, none where no entry does.
 */
class TextChangeHandler implements DocumentListener {

    private final CompletionPopup popup;

    TextChangeHandler(CompletionPopup popup) {
        this.popup = popup;
    }

    public void insertUpdate(DocumentEvent e) {
        follow(e);
    }

    public void removeUpdate(DocumentEvent e) {
        follow(e);
    }

    /**
     * Attribute changes leave the text as it is, so the selection stays.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    private void follow(DocumentEvent e) {
        String[] items = CompletionPopup.getItems(popup);
        CompletionList list = CompletionPopup.getList(popup);
        String text;
        try {
            text = e.getDocument().getText(0, e.getDocument().getLength());
        } catch (javax.swing.text.BadLocationException ex) {
            return;
        }
        for (int i = 0; items != null && i < items.length; i++) {
            // Empty text selects nothing. The match is case-sensitive, and the first matching
            // entry wins.
            if (text.length() > 0 && items[i].startsWith(text)) {
                list.setSelectedIndex(i);
                list.ensureIndexIsVisible(i);
                return;
            }
        }
        list.clearSelection();
    }
}
