package app.ui;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

/**
 * Moves the caret of the text component to the start of the word it is in; with select, the
 * selection is extended there instead.
 */
class WordStartCaretAction extends WordCaretAction {

    WordStartCaretAction(String name, boolean select) {
        super(name, select);
    }

    int place(JTextComponent target, int offset) throws BadLocationException {
        // getWordStart throws BadLocationException for an offset outside the document; the base
        // class turns that into a beep.
        return Utilities.getWordStart(target, offset);
    }
}
