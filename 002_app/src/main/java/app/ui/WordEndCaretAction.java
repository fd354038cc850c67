package app.ui;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

/**
 * Moves the caret of the text component to the end of the word it is in; with select, the
 * selection is extended there instead.
 */
class WordEndCaretAction extends WordCaretAction {

    WordEndCaretAction(String name, boolean select) {
        super(name, select);
    }

    int place(JTextComponent target, int offset) throws BadLocationException {
        // getWordEnd throws BadLocationException for an offset outside the document; the base
        // class turns that into a beep.
        return Utilities.getWordEnd(target, offset);
    }
}
